/*
 * Converts sign-in credentials to and from a structure with two required string elements, username
 * and password. serialize writes both at the fixed indices 0 and 1. deserialize reads them in any
 * order and records each in a bit mask. It throws a missing-field exception naming whatever is
 * absent before it builds the model.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object SignInRequestApiModelSerializer : GeneratedSerializer<SignInRequestApiModel> {
    override fun serialize(encoder: Encoder, obj: SignInRequestApiModel): Unit =
        encoder.encodeStructure(descriptor){
            encodeStringElement(descriptor, 0, obj.username)
            encodeStringElement(descriptor, 1, obj.password)
        }

    override fun deserialize(decoder: Decoder): SignInRequestApiModel = decoder.decodeStructure(descriptor) {
        var username: String? = null
        var password: String? = null
        // Bit 1 marks username and bit 2 marks password, so 3 means both arrived. Example: if only
        // username is present, the mask is 1, and 1 masked with 3 is 1, not 3, so decoding fails.
        var bitMask = 0
        // Any index other than 0, 1 or DECODE_DONE throws UnknownFieldException.
        while(true) when(val index = decodeElementIndex(descriptor = descriptor)){
            0 -> {
                username = decodeStringElement(descriptor, index)
                bitMask = bitMask or 1
            }
            1 -> {
                password = decodeStringElement(descriptor, index)
                bitMask = bitMask or 2
            }
            CompositeDecoder.DECODE_DONE -> break
            else -> throw UnknownFieldException(index)
        }
        // both elements are required
        if ((bitMask and 3) != 3) throwMissingFieldException(bitMask, 3, descriptor)
        // The non-null assertions rely on the mask check just above.
        SignInRequestApiModel(username = username!!, password = password!!)
    }

    /**
     * Declared after the methods, which only read it when they are called, by which time the
     * object is initialized.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.SignInRequestApiModel", this, 2).apply {
            addElement("username", false)
            addElement("password", false)
        }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())
}
