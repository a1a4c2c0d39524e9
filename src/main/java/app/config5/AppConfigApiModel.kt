/*
 * Holds the app configuration read from the network format: five optional strings, two nested
 * settings objects and an app UUID string, each nullable and defaulting to null. The serializer
 * builds it through the secondary constructor, passing a bitmask of which keys were actually read,
 * so unseen fields are forced to null.
 */
package app.config5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as f_2

/**
 * The SerialName annotations give the snake_case keys, and these must stay equal to the names in
 * AppConfigApiModelSerializer's descriptor.
 */
@f_2
data class AppConfigApiModel(
    val app: String? = null,
    @SerialName("latest_android_build")
    val latestAndroidBuild: String? = null,
    @SerialName("latest_android_version")
    val latestAndroidVersion: String? = null,
    val market: String? = null,
    val account: String? = null,
    val settings: AppConfigSettingsApiModel? = null,
    @SerialName("sdk_settings")
    val sdkSettings: AppConfigSdkSettingsApiModel? = null,
    @SerialName("app_uuid")
    val appUuid: String? = null,
) {
    // Fields whose bit is not set in seen stay null.
    constructor(
        seen: Int,
        app: String?,
        latestAndroidBuild: String?,
        latestAndroidVersion: String?,
        market: String?,
        account: String?,
        settings: AppConfigSettingsApiModel?,
        sdkSettings: AppConfigSdkSettingsApiModel?,
        appUuid: String?,
    ) : this(
        if ((seen and 0x1) == 0) null else app,
        if ((seen and 0x2) == 0) null else latestAndroidBuild,
        if ((seen and 0x4) == 0) null else latestAndroidVersion,
        if ((seen and 0x8) == 0) null else market,
        if ((seen and 0x10) == 0) null else account,
        if ((seen and 0x20) == 0) null else settings,
        if ((seen and 0x40) == 0) null else sdkSettings,
        if ((seen and 0x80) == 0) null else appUuid,
    )

    companion object
}
