/*
 * Encodes and decodes MiveRelRequestWallPaintingSettingsApiModel as a structure holding one nested
 * object, which is passed to MiveRelRequestWallPaintingColorsApiModelSerializer. Decoding records
 * whether that element appeared and raises a missing-field error after closing the structure if it
 * did not. Encoding always writes it.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for MiveRelRequestWallPaintingSettingsApiModel. Its one element, colors, is
 * required.
 */
@OptIn(InternalSerializationApi::class)
object MiveRelRequestWallPaintingSettingsApiModelSerializer :
    GeneratedSerializer<MiveRelRequestWallPaintingSettingsApiModel> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.cyvinor.realtors.core.network.models.MiveRelRequestWallPaintingSettingsApiModel",
            generatedSerializer = this,
            elementsCount = 1
        ).apply {
            addElement(name = "colors", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            MiveRelRequestWallPaintingColorsApiModelSerializer
        )
    }

    override fun deserialize(decoder: Decoder): MiveRelRequestWallPaintingSettingsApiModel {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // Starts as null because a nested object has no placeholder value. The seen check below
        // ensures it was set before the !! at construction.
        var colors: MiveRelRequestWallPaintingColorsApiModel? = null
        // bit mask of the decoded elements
        var seen=0
        var decoding=true
        mainDecodingLoop@ while(decoding){
            when(val fieldIndex=compositeDecoder.decodeElementIndex(descriptor)){
                CompositeDecoder.DECODE_DONE->{
                    decoding=false
                }
                0->{
                    // Delegates the nested structure to the colours serializer. previousValue
                    // passes any colours already read for the same key.
                    colors=compositeDecoder.decodeSerializableElement(
                         descriptor = descriptor,
                         index = 0,
                         deserializer = MiveRelRequestWallPaintingColorsApiModelSerializer,
                         previousValue=colors
                    )
                    // Assigning 1, instead of or-ing a bit into the mask, is enough with a single
                    // element.
                    seen=1
                }
                else->{
                    throw UnknownFieldException(fieldIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // If colors never appeared, seen is still 0 and this throws, so the !! on the next line is
        // reached only after colors was assigned.
        if((seen and 1)!=1)throwMissingFieldException(seen,1,descriptor)
        return MiveRelRequestWallPaintingSettingsApiModel(colors=colors!!)
    }

    override fun serialize(
        encoder: Encoder,
        value: MiveRelRequestWallPaintingSettingsApiModel
    ) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // Writes colors unconditionally, since a required element has no default to omit.
        compositeEncoder.encodeSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = MiveRelRequestWallPaintingColorsApiModelSerializer,
            value = value.colors
        )
        compositeEncoder.endStructure(descriptor)
    }
}
