package legacy

/** The handler crashlytics.support.CrashlyticsWrapper kind 19 holds before API 28; nothing reads it yet. */
class LegacyHandler(@JvmField val kind: Int)
