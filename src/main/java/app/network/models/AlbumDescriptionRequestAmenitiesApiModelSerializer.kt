/*
 * Reads and writes AlbumDescriptionRequestAmenitiesApiModel as four required elements: one
 * home-type string and three integers. Decoding accepts the elements in any order and records each
 * one in a bit mask. After the structure is closed, decoding fails if any bit is missing. Encoding
 * always writes all four. The descriptor's element order, the bit set in each branch and the index
 * passed to each encode call must stay in step.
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
object AlbumDescriptionRequestAmenitiesApiModelSerializer :
    GeneratedSerializer<AlbumDescriptionRequestAmenitiesApiModel> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.cyvinor.realtors.core.network.models.AlbumDescriptionRequestAmenitiesApiModel",
            generatedSerializer = this,
            elementsCount = 4
        ).apply {
            // The snake_case names are the wire keys, while the model's properties are camelCase.
            // None is optional, so each must appear in the input.
            addElement(name = "home_type", isOptional = false)
            addElement(name = "room_numbers", isOptional = false)
            addElement(name = "bedroom_numbers", isOptional = false)
            addElement(name = "area", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            Int.serializer(),
            Int.serializer(),
            Int.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): AlbumDescriptionRequestAmenitiesApiModel {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // These starting values are only placeholders. The mask check after the loop throws before
        // an unread placeholder can reach the model.
        var homeType:String=""
        var roomNumbers:Int=0
        var bedroomNumbers:Int=0
        var area:Int=0
        // bit mask of the decoded elements
        var seen=0
        var decoding=true
        mainDecodingLoop@ while(decoding){
            when(val fieldIndex=compositeDecoder.decodeElementIndex(descriptor)){
                CompositeDecoder.DECODE_DONE->{
                    decoding=false
                }
                0->{
                    homeType=compositeDecoder.decodeStringElement(descriptor,0)
                    // Index i sets bit 1 shl i: homeType sets 1, roomNumbers 2, bedroomNumbers 4
                    // and area 8.
                    seen=seen or 1
                }
                1->{
                    roomNumbers=compositeDecoder.decodeIntElement(descriptor,1)
                    seen=seen or 2
                }
                2->{
                    bedroomNumbers=compositeDecoder.decodeIntElement(descriptor,2)
                    seen=seen or 4
                }
                3->{
                    area=compositeDecoder.decodeIntElement(descriptor,3)
                    seen=seen or 8
                }
                else->{
                    throw UnknownFieldException(fieldIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // 15 means all four bits are set. For example, input with home_type, room_numbers and area
        // but no bedroom_numbers leaves seen = 1+2+8 = 11. Since 11 and 15 is 11, not 15,
        // throwMissingFieldException reports the gap using the mask and the descriptor.
        if((seen and 15)!=15)throwMissingFieldException(seen,15,descriptor)
        return AlbumDescriptionRequestAmenitiesApiModel(homeType=homeType,roomNumbers=roomNumbers,bedroomNumbers=bedroomNumbers,area=area)
    }

    override fun serialize(
        encoder: Encoder,
        value: AlbumDescriptionRequestAmenitiesApiModel
    ) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // Every element is written without a default check, since none has a default to omit.
        // Indices 0 to 3 follow the descriptor order.
        compositeEncoder.encodeStringElement(
            descriptor = descriptor,
            index = 0,
            value = value.homeType
        )
        compositeEncoder.encodeIntElement(
            descriptor = descriptor,
            index = 1,
            value = value.roomNumbers
        )
        compositeEncoder.encodeIntElement(
            descriptor = descriptor,
            index = 2,
            value = value.bedroomNumbers
        )
        compositeEncoder.encodeIntElement(
            descriptor = descriptor,
            index = 3,
            value = value.area
        )
        compositeEncoder.endStructure(descriptor)
    }
}
