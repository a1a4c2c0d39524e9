// Stand-in for InternalLogger.log(level, targets, message, throwable) of the Datadog Android SDK
// (not served), over the SDK logger stand-in sdklog.SdkLogger: the message goes to each target.
package app.data

import sdkcore.LogTarget
import sdklog.SdkLogger

typealias DiagnosticLogger = SdkLogger

fun SdkLogger.log(level: Int, targets: List<LogTarget>, message: String, error: Throwable?) {
    for (target in targets) {
        log(level, target, message, error)
    }
}
