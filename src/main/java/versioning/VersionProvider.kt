package versioning

/** Reads the stored string value back (crashlytics.support.CrashlyticsWrapper kind 27). */
interface VersionProvider {
    fun getVersion(): String
}
