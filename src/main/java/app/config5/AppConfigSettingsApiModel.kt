/*
 * Holds four string-to-string maps and an optional premium_subscription_url string, each nullable
 * with a null default; the secondary constructor applies the serializer's seen-bitmask.
 */
package app.config5

import Di.G_2
import Di.t0_2
import serialization.a_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as f_2

@f_2
data class AppConfigSettingsApiModel(
    @SerialName("help_center")
    val helpCenter: Map<String, String>? = null,
    @SerialName("privacy_policy")
    val privacyPolicy: Map<String, String>? = null,
    @SerialName("terms_of_use")
    val termsOfUse: Map<String, String>? = null,
    @SerialName("contact_form")
    val contactForm: Map<String, String>? = null,
    @SerialName("premium_subscription_url")
    val premiumSubscriptionUrl: String? = null,
) {
    // Fields whose bit is not set in seen stay null.
    constructor(
        seen: Int,
        helpCenter: Map<String, String>?,
        privacyPolicy: Map<String, String>?,
        termsOfUse: Map<String, String>?,
        contactForm: Map<String, String>?,
        premiumSubscriptionUrl: String?,
    ) : this(
        if ((seen and 0x1) == 0) null else helpCenter,
        if ((seen and 0x2) == 0) null else privacyPolicy,
        if ((seen and 0x4) == 0) null else termsOfUse,
        if ((seen and 0x8) == 0) null else contactForm,
        if ((seen and 0x10) == 0) null else premiumSubscriptionUrl,
    )

    companion object {
        // Indexed like the descriptor elements: entries 0 to 3 serve the four map fields, each a
        // G_2 built from t0_2.a twice and the literal 1. Entry 4 is null because the serializer
        // handles the string field directly and drops this null with mapNotNull.
        val childSerializers: Array<a_2<*>?> = arrayOf<a_2<*>?>(
            G_2(t0_2.a, t0_2.a, 1),
            G_2(t0_2.a, t0_2.a, 1),
            G_2(t0_2.a, t0_2.a, 1),
            G_2(t0_2.a, t0_2.a, 1),
            null
        )
    }
}
