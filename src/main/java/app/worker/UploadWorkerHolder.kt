package app.worker

/** The holder ProfileInstallerCallback.createHolder makes, carrying one flag. */
class UploadWorkerHolder(@JvmField val enabled: Boolean)
