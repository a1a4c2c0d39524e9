/*
 * Encodes and decodes ContactDetailsApiModel as a structure of three optional string elements:
 * phoneNumber, email and chatUrl. deserialize starts every field at null and fills whichever keys
 * the input carries by descriptor index. It then passes the three values positionally to the
 * model's constructor. serialize emits each string only when it is non-null or the format asks for
 * defaults. So a model with every field null writes an empty structure when the format declines
 * defaults.
 */
package sdk.config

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

@OptIn(InternalSerializationApi::class)
object ContactDetailsApiModelSerializer : GeneratedSerializer<ContactDetailsApiModel> {
    /**
     * Element order here fixes indices 0 to 2. The when branches, the encode calls and the
     * constructor call all rely on those indices.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.sdk_config.ContactDetailsApiModel", this, 3).apply {
        addElement("phoneNumber", true)
        addElement("email", true)
        addElement("chatUrl", true)
    }

    /**
     * Three nullable String serializers, one per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    /**
     * Locals start as null, so any key missing from the input produces a null property.
     */
    override fun deserialize(decoder: Decoder): ContactDetailsApiModel {
        val descriptor = descriptor
        var phoneNumber: String? = null
        var email: String? = null
        var chatUrl: String? = null
        var done = false
        val compositeDecoder = decoder.beginStructure(descriptor)
        while (!done) {
            // Any index other than -1 or 0 to 2 reaches the else branch and throws
            // UnknownFieldException, which aborts the decode.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> done = true
                // String.serializer() yields a String, or null for a null input value, so the cast
                // matches what is returned.
                0 -> phoneNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), phoneNumber) as String?
                1 -> email = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), email) as String?
                2 -> chatUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), chatUrl) as String?
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Arguments go by position and must stay in phoneNumber, email, chatUrl order.
        return ContactDetailsApiModel(phoneNumber, email, chatUrl)
    }

    override fun serialize(encoder: Encoder, value: ContactDetailsApiModel) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // For example, a model with only email set writes just index 1 when the format declines
        // defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.phoneNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.phoneNumber
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.email != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.email
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.chatUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.chatUrl
            )
        }
        // Must come after all element writes to close the structure opened above.
        compositeEncoder.endStructure(descriptor)
    }
}
