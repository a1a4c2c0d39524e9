package lookup

/** Finds the value for a key, or null (crashlytics.support.CrashlyticsWrapper wraps the answer in an Optional). */
interface Lookup {
    fun find(obj: Any?): Any?
}
