/*
 * Converts a sign-in response with three optional, nullable token strings (access, refresh and id)
 * to and from a serialized form. The serialized keys are snake_case while the model properties are
 * camelCase, and the descriptor maps one to the other. Encoding skips null tokens unless the
 * format encodes defaults. Decoding has no required elements and leaves any token that is not
 * present as null.
 */
package app.network.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object SignInResponseApiModelSerializer : GeneratedSerializer<SignInResponseApiModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.SignInResponseApiModel", this, 3).apply {
        // All three are optional, so a response carrying only access_token still decodes, with the
        // other two tokens null.
        addElement("access_token", true)
        addElement("refresh_token", true)
        addElement("id_token", true)
    }

    /**
     * Positions 0 to 2 match the descriptor, and each entry is nullable because an explicit null
     * value is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

    override fun serialize(encoder: Encoder, obj: SignInResponseApiModel) = encoder.encodeStructure(descriptor) {
        // Example: with accessToken "x", the other tokens null and defaults off, only access_token
        // is written.
        if(shouldEncodeElementDefault(descriptor, 0) || obj.accessToken != null) encodeNullableSerializableElement(descriptor, 0, String.serializer(), obj.accessToken)
        if(shouldEncodeElementDefault(descriptor, 1) || obj.refreshToken != null) encodeNullableSerializableElement(descriptor, 1, String.serializer(), obj.refreshToken)
        if(shouldEncodeElementDefault(descriptor, 2) || obj.idToken != null) encodeNullableSerializableElement(descriptor, 2, String.serializer(), obj.idToken)
    }

    /**
     * Unlike the sign-in request serializer, this keeps no bit mask and has no missing-field
     * check, since no element is required.
     */
    override fun deserialize(decoder: Decoder): SignInResponseApiModel = decoder.decodeStructure(descriptor) {
        var accessToken: String? = null
        var refreshToken: String? = null
        var idToken: String? = null
        // Tokens may arrive in any order. An index other than 0 to 2 or DECODE_DONE throws
        // UnknownFieldException.
        while (true) when (val index = decodeElementIndex(descriptor = descriptor)) {
            0 -> {
                accessToken = decodeNullableSerializableElement(descriptor, index, String.serializer(), accessToken)
            }
            1 -> {
                refreshToken = decodeNullableSerializableElement(descriptor, index, String.serializer(), refreshToken)
            }
            2 -> {
                idToken = decodeNullableSerializableElement(descriptor, index, String.serializer(), idToken)
            }
            CompositeDecoder.DECODE_DONE -> break
            else -> throw UnknownFieldException(index)
        }
        SignInResponseApiModel(accessToken = accessToken,  refreshToken = refreshToken, idToken = idToken)
    }
}
