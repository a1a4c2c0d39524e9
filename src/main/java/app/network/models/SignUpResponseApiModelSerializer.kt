// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object SignUpResponseApiModelSerializer : GeneratedSerializer<SignUpResponseApiModel> {
    /**
     * Has five elements in the order countryCode, firstname, lastname, locale, phoneNumber. These
     * positions are the indexes used in serialize and deserialize and the bit positions in seen.
     */
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.SignUpResponseApiModel",
                this, 5).apply {
            // Every element is optional, so a response may omit any key, and each key matches its
            // property name exactly.
            addElement("countryCode", true)
            addElement("firstname", true)
            addElement("lastname", true)
            addElement("locale", true)
            addElement("phoneNumber", true)
        }

    /**
     * Returns one nullable String serializer per element, in descriptor order; a single instance
     * is shared because all five fields are strings.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable
        )
    }

    public override fun serialize(encoder: Encoder, value: SignUpResponseApiModel) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // A field is written only if it is non-null or the encoder reports that defaults should be
        // encoded. A model with just firstname and locale set writes indexes 1 and 3 under a
        // format that skips defaults.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.countryCode != null) {
            composite.encodeNullableSerializableElement(desc, 0, String.serializer(), value.countryCode)
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || value.firstname != null) {
            composite.encodeNullableSerializableElement(desc, 1, String.serializer(), value.firstname)
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || value.lastname != null) {
            composite.encodeNullableSerializableElement(desc, 2, String.serializer(), value.lastname)
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || value.locale != null) {
            composite.encodeNullableSerializableElement(desc, 3, String.serializer(), value.locale)
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || value.phoneNumber != null) {
            composite.encodeNullableSerializableElement(desc, 4, String.serializer(), value.phoneNumber)
        }
        composite.endStructure(desc)
    }

    public override fun deserialize(decoder: Decoder): SignUpResponseApiModel {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // seen gains 1 shl index for each element read, so it ranges from 0 for an empty object to
        // 0x1F when all five keys were present.
        var seen = 0
        var countryCode: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var locale: String? = null
        var phoneNumber: String? = null
        var reading = true
        while (reading) {
            // Elements may come in any order. -1 ends the loop, and an index above 4 throws
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(desc)) {
                -1 -> reading = false
                0 -> {
                    countryCode = composite.decodeNullableSerializableElement(desc, 0, String.serializer(),
                            countryCode)
                    // The bit is set even when the decoded value is JSON null, so presence and
                    // non-nullness are tracked separately.
                    seen = seen or 1
                }
                1 -> {
                    firstname = composite.decodeNullableSerializableElement(desc, 1, String.serializer(), firstname)
                    seen = seen or 2
                }
                2 -> {
                    lastname = composite.decodeNullableSerializableElement(desc, 2, String.serializer(), lastname)
                    seen = seen or 4
                }
                3 -> {
                    locale = composite.decodeNullableSerializableElement(desc, 3, String.serializer(), locale)
                    seen = seen or 8
                }
                4 -> {
                    phoneNumber = composite.decodeNullableSerializableElement(desc, 4, String.serializer(),
                            phoneNumber)
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // For input with only countryCode and phoneNumber, seen = 1 or 0x10 = 0x11, so the
        // constructor keeps those two and sets firstname, lastname and locale to null.
        return SignUpResponseApiModel(seen, countryCode, firstname, lastname, locale, phoneNumber)
    }
}
