/*
 * Reads and writes AppConfigSdkSettingsApiModel the same way AppConfigApiModelSerializer handles
 * the parent model, with two optional elements: index 0 is settings_url and index 1 is
 * callback_url. deserialize marks each element it reads in a bitmask and passes it to the model's
 * secondary constructor. serialize writes a field when it is non-null or when the format asks for
 * defaults.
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
 * Serializer for [AppConfigSdkSettingsApiModel].
 */
object AppConfigSdkSettingsApiModelSerializer : GeneratedSerializer<Any> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.app_config.AppConfigSdkSettingsApiModel", this, 2).apply {
            addElement("settings_url", true)
            addElement("callback_url", true)
        }

    /**
     * Both slots use t0_2.a wrapped by Ai.a_2.b, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val strSer = t0_2.a
        return arrayOf(
            Ai.a_2.b(strSer),
            Ai.a_2.b(strSer)
        )
    }

    override fun deserialize(decoder: Decoder): Any {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)

        // index collects bit 0x1 for settings_url and 0x2 for callback_url; input with only
        // callback_url yields 0x2, so settingsUrl ends up null.
        var index = 0
        var done = true
        var settingsUrl: String? = null
        var callbackUrl: String? = null

        while (done) {
            when (val el = dec.decodeElementIndex(desc)) {
                -1 -> done = false
                0 -> {
                    settingsUrl = dec.decodeNullableSerializableElement(desc, 0, t0_2.a, settingsUrl) as String?
                    index = index or 0x1
                }
                1 -> {
                    callbackUrl = dec.decodeNullableSerializableElement(desc, 1, t0_2.a, callbackUrl) as String?
                    index = index or 0x2
                }
                else -> throw i_2(el)
            }
        }
        dec.endStructure(desc)
        // The mask goes second here because this model's secondary constructor takes it between
        // the two values.
        return AppConfigSdkSettingsApiModel(settingsUrl, index, callbackUrl)
    }

    /**
     * Casting to AppConfigSdkSettingsApiModel throws for any other value type.
     */
    override fun serialize(encoder: Encoder, value: Any) {
        var idx: Int
        var flag: Boolean
        val v = value as AppConfigSdkSettingsApiModel
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        flag = enc.shouldEncodeElementDefault(desc, 0)
        if (flag || v.settingsUrl != null) {
            idx = 0
            enc.encodeNullableSerializableElement(desc, idx, t0_2.a, v.settingsUrl)
        }
        flag = enc.shouldEncodeElementDefault(desc, 1)
        if (flag || v.callbackUrl != null) {
            idx = 1
            enc.encodeNullableSerializableElement(desc, idx, t0_2.a, v.callbackUrl)
        }
        enc.endStructure(desc)
    }
}
