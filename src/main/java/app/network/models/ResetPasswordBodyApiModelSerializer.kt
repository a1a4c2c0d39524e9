/*
 * Reads and writes ResetPasswordBodyApiModel as a structure with one required string element,
 * email. Decoding loops until the decoder reports the end and remembers whether email was seen.
 * After closing the structure, it throws a missing-field error if email was absent. Encoding
 * always writes the email.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ResetPasswordBodyApiModelSerializer :
    GeneratedSerializer<ResetPasswordBodyApiModel> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.cyvinor.realtors.core.network.models.ResetPasswordBodyApiModel",
            generatedSerializer = this,
            elementsCount = 1
        ).apply {
            addElement(name = "email", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): ResetPasswordBodyApiModel {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // The empty string is a placeholder that never reaches the model, because a missing email
        // fails the check after the loop.
        var email:String=""
        // bit mask of the decoded elements
        var seen=0
        var decoding=true
        mainDecodingLoop@ while(decoding){
            when(val fieldIndex=compositeDecoder.decodeElementIndex(descriptor)){
                CompositeDecoder.DECODE_DONE->{
                    decoding=false
                }
                0->{
                    email=compositeDecoder.decodeStringElement(descriptor,0)
                    // Setting seen to 1 is enough for one element. A repeated email key overwrites
                    // the earlier value.
                    seen=1
                }
                else->{
                    throw UnknownFieldException(fieldIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // For example, an input object with no keys leaves seen = 0, and 0 and 1 is 0, so this
        // throws instead of returning an empty email.
        if((seen and 1)!=1)throwMissingFieldException(seen,1,descriptor)
        return ResetPasswordBodyApiModel(email=email)
    }

    override fun serialize(encoder: Encoder, value: ResetPasswordBodyApiModel) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // There is no default check here because email has no default, so it is written even when
        // it is an empty string.
        compositeEncoder.encodeStringElement(
            descriptor = descriptor,
            index = 0,
            value = value.email
        )
        compositeEncoder.endStructure(descriptor)
    }
}
