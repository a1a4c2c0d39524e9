package identity

/** Where a string value is stored (crashlytics.support.CrashlyticsWrapper kind 27 keeps it in an AtomicReference). */
interface IdStore {
    fun setVersion(version: String?)
}
