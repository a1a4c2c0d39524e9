/*
 * Reads and writes AppConfigSettingsApiModel with five optional elements at indexes 0 to 4. The
 * four map elements take their serializers from the model companion's childSerializers array,
 * which each method casts and filters into a list cs; the string element uses t0_2.a. deserialize
 * records a bitmask of read elements for the model's secondary constructor. serialize leaves out
 * null fields unless the format asks for defaults.
 */
package app.config5

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import Di.t0_2
import Fi.i_2

/**
 * Serializer for [AppConfigSettingsApiModel].
 */
object AppConfigSettingsApiModelSerializer : GeneratedSerializer<Any> {

    /**
     * The five addElement calls must stay in the same order as the when branches and the cs
     * positions, because all of them map keys to fields by index.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.app_config.AppConfigSettingsApiModel", this, 5).apply {
            addElement("help_center", true)
            addElement("privacy_policy", true)
            addElement("terms_of_use", true)
            addElement("contact_form", true)
            addElement("premium_subscription_url", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // mapNotNull drops the trailing null entry, leaving four serializers at cs[0] to cs[3].
        // Element 4 therefore takes t0_2.a directly, since cs[4] would be out of range. The
        // unchecked cast fails only on a non-null entry that is not a KSerializer.
        @Suppress("UNCHECKED_CAST") val cs = AppConfigSettingsApiModel.childSerializers.mapNotNull { it as KSerializer<Map<String, String>>? }
        return arrayOf(
            Ai.a_2.b(cs[0]),
            Ai.a_2.b(cs[1]),
            Ai.a_2.b(cs[2]),
            Ai.a_2.b(cs[3]),
            Ai.a_2.b(t0_2.a)
        )
    }

    override fun deserialize(decoder: Decoder): Any {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        @Suppress("UNCHECKED_CAST") val cs = AppConfigSettingsApiModel.childSerializers.mapNotNull { it as KSerializer<Map<String, String>>? }

        // index is a bitmask with bit 1 shl n per element read; input with only help_center and
        // premium_subscription_url gives 0x1 or 0x10 = 0x11.
        var index = 0
        var done = true
        var helpCenter: Map<String,String>? = null
        var privacyPolicy: Map<String,String>? = null
        var termsOfUse: Map<String,String>? = null
        var contactForm: Map<String,String>? = null
        var premiumSubscriptionUrl: String? = null

        while (done) {
            when (val el = dec.decodeElementIndex(desc)) {
                -1 -> done = false
                // A repeated key runs its branch again with the earlier value passed as the
                // previous value, and its bit is simply set again.
                0 -> { helpCenter = dec.decodeNullableSerializableElement(desc, 0, cs[0], helpCenter) as Map<String,String>?; index = index or 0x1 }
                1 -> { privacyPolicy = dec.decodeNullableSerializableElement(desc, 1, cs[1], privacyPolicy) as Map<String,String>?; index = index or 0x2 }
                2 -> { termsOfUse = dec.decodeNullableSerializableElement(desc, 2, cs[2], termsOfUse) as Map<String,String>?; index = index or 0x4 }
                3 -> { contactForm = dec.decodeNullableSerializableElement(desc, 3, cs[3], contactForm) as Map<String,String>?; index = index or 0x8 }
                4 -> { premiumSubscriptionUrl = dec.decodeNullableSerializableElement(desc, 4, t0_2.a, premiumSubscriptionUrl) as String?; index = index or 0x10 }
                else -> throw i_2(el)
            }
        }
        dec.endStructure(desc)
        return AppConfigSettingsApiModel(index, helpCenter, privacyPolicy, termsOfUse, contactForm, premiumSubscriptionUrl)
    }

    override fun serialize(encoder: Encoder, value: Any) {
        var idx: Int
        var flag: Boolean
        val v = value as AppConfigSettingsApiModel
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        val companion = AppConfigSettingsApiModel.Companion
        @Suppress("UNCHECKED_CAST") val cs = AppConfigSettingsApiModel.childSerializers.mapNotNull { it as KSerializer<Map<String, String>>? }
        // Map fields use cs[0] to cs[3] in element order, and the URL uses t0_2.a. Each is written
        // only when non-null or when shouldEncodeElementDefault returns true.
        flag = enc.shouldEncodeElementDefault(desc, 0); if (flag || v.helpCenter != null) { idx = 0; enc.encodeNullableSerializableElement(desc, idx, cs[0], v.helpCenter) }
        flag = enc.shouldEncodeElementDefault(desc, 1); if (flag || v.privacyPolicy != null) { idx = 1; enc.encodeNullableSerializableElement(desc, idx, cs[1], v.privacyPolicy) }
        flag = enc.shouldEncodeElementDefault(desc, 2); if (flag || v.termsOfUse != null) { idx = 2; enc.encodeNullableSerializableElement(desc, idx, cs[2], v.termsOfUse) }
        flag = enc.shouldEncodeElementDefault(desc, 3); if (flag || v.contactForm != null) { idx = 3; enc.encodeNullableSerializableElement(desc, idx, cs[3], v.contactForm) }
        flag = enc.shouldEncodeElementDefault(desc, 4); if (flag || v.premiumSubscriptionUrl != null) { idx = 4; enc.encodeNullableSerializableElement(desc, idx, t0_2.a, v.premiumSubscriptionUrl) }
        enc.endStructure(desc)
    }
}
