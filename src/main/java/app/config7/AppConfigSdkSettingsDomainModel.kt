/*
 * Two SDK URL strings, plus an empty instance whose URLs are both empty strings.
 */
package app.config7

data class AppConfigSdkSettingsDomainModel(
    val settingsUrl: String,
    val callbackUrl: String
) {
    companion object {
        val empty = AppConfigSdkSettingsDomainModel(
            settingsUrl = "",
            callbackUrl = ""
        )
    }
}
