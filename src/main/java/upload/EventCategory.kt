package upload

/** The Datadog internal logger's targets (stand-in sdkcore.LogTarget), as the upload code names them. */
typealias EventCategory = sdkcore.LogTarget
