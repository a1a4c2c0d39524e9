/*
 * Serializes LocationApiModel as two strings: an optional source, which becomes "s3" when absent,
 * and a required path. Decoding marks each element it reads in a bit mask but checks only the path
 * bit afterward. Encoding omits source when it equals "s3", unless the format asks for defaults.
 * Path is always written.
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
object LocationApiModelSerializer : GeneratedSerializer<LocationApiModel> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.cyvinor.realtors.core.network.models.LocationApiModel",
            generatedSerializer = this,
            elementsCount = 2
        ).apply {
            // source is optional and path is required. These flags tell formats which key may be
            // missing.
            addElement(name = "source", isOptional = true)
            addElement(name = "path", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): LocationApiModel {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // "s3" is kept when the input has no source key. It is also the string serialize compares
        // against, so the two must change together.
        var source:String="s3"
        var path:String=""
        // bit mask of the decoded elements
        var seen=0
        var decoding=true
        mainDecodingLoop@ while(decoding){
            when(val fieldIndex=compositeDecoder.decodeElementIndex(descriptor)){
                CompositeDecoder.DECODE_DONE->{
                 decoding=false
                }
                0->{
                 source=compositeDecoder.decodeStringElement(descriptor,0)
                 seen=seen or 1
                }
                1->{
                 path=compositeDecoder.decodeStringElement(descriptor,1)
                 seen=seen or 2
                }
                else->{
                throw UnknownFieldException(fieldIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Only bit 2, for path, is tested. Input with source alone gives seen = 1, and 1 and 2 is
        // 0, so decoding fails. Input with path alone gives seen = 2 and succeeds with source
        // "s3".
        if((seen and 2)!=2)throwMissingFieldException(seen,2,descriptor)
        return LocationApiModel(source=source,path=path)
    }

    override fun serialize(encoder: Encoder, value: LocationApiModel) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // Skips source when it equals "s3", so a round trip restores the same value through the
        // decode default above.
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.source!="s3")compositeEncoder.encodeStringElement(
            descriptor = descriptor,
            index = 0,
            value = value.source
        )
        compositeEncoder.encodeStringElement(
            descriptor = descriptor,
            index = 1,
            value = value.path
        )
        compositeEncoder.endStructure(descriptor)
    }
}
