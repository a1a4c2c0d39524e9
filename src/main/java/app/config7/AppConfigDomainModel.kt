/*
 * Holds app configuration: identifiers, latest Android build and version, market, account, and
 * nested settings and SDK settings.
 */
package app.config7

data class AppConfigDomainModel(
    val app: String,
    val latestAndroidBuild: String,
    val latestAndroidVersion: String,
    val market: String,
    val account: String,
    val settings: AppConfigSettingsDomainModel,
    val sdkSettings: AppConfigSdkSettingsDomainModel,
    val appUuid: String
)
