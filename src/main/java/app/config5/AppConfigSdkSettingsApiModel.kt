/*
 * Holds two optional strings under the keys settings_url and callback_url, both defaulting to
 * null; the secondary constructor takes the seen-bitmask as its middle argument, between the two
 * values.
 */
package app.config5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as f_2

@f_2
data class AppConfigSdkSettingsApiModel(
    @SerialName("settings_url")
    val settingsUrl: String? = null,
    @SerialName("callback_url")
    val callbackUrl: String? = null,
) {
    // Fields whose bit is not set in seen stay null.
    constructor(
        settingsUrl: String?,
        seen: Int,
        callbackUrl: String?,
    ) : this(
        if ((seen and 0x1) == 0) null else settingsUrl,
        if ((seen and 0x2) == 0) null else callbackUrl,
    )

    companion object
}
