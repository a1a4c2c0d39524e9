// Stand-in for the consent store of Google's measurement SDK (play-services-measurement internals,
// obfuscated and not served as an API): only the members QueryCallable kinds 0 to 2 call.
// Nothing grants analytics storage here, so kind 2 answers null.
package app.core

class ConsentRequest(val appId: String, val consentString: String?)

enum class ConsentType { ANALYTICS_STORAGE }

class ConsentValue private constructor(private val granted: Set<ConsentType>) {
    fun isGranted(type: ConsentType): Boolean = type in granted

    companion object {
        @JvmStatic
        fun fromString(priority: Int, value: String?): ConsentValue = ConsentValue(emptySet())
    }
}

class ConsentLog {
    fun log(message: String) {}
}

class ConsentLogger {
    val verbose = ConsentLog()
}

class ConsentAppRecord {
    fun getAppInstanceId(): String? = null
}

class ConsentDataStore {
    fun loadAppData(key: String): Any? = null
}

class PrefsHolder(val settings: Any?)

class ConsentSettingsStore {
    val dataStore = ConsentDataStore()
    fun ensureReady() {}
    fun loadSettings(appId: String): Any? = null
}

class ConsentHolder(val store: ConsentSettingsStore)

class ConsentStore {
    fun getConsent(appId: String): ConsentValue = ConsentValue.fromString(100, null)
    fun getAppRecord(request: ConsentRequest): ConsentAppRecord = ConsentAppRecord()
    fun logger(): ConsentLogger = ConsentLogger()

    companion object {
        @JvmStatic
        fun ensureInitialized(dataStore: ConsentDataStore) {}
    }
}
