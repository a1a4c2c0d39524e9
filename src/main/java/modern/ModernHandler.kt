package modern

/** The handler crashlytics.support.CrashlyticsWrapper kind 19 holds from API 28 on; nothing reads it yet. */
class ModernHandler(@JvmField val kind: Int)
