/*
 * Reads and writes RoomHintEntityModel as three required elements: two string maps and one string.
 * The map elements use the serializers at indices 0 and 1 of RoomHintEntityModel.serializers, cast
 * to the map type, while guidanceImage uses primitive string calls. Decoding collects values and a
 * presence mask, then throws if any element is absent. Encoding writes all three in index order.
 */
package app.config.workspace

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object RoomHintEntityModelSerializer : GeneratedSerializer<RoomHintEntityModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.RoomHintEntityModel",
        this,
        3
    ).apply {
        addElement("title", false)
        addElement("description", false)
        addElement("guidanceImage", false)
    }

    override fun deserialize(decoder: Decoder): RoomHintEntityModel {
        val dynMap: CompositeDecoder = decoder.beginStructure(this.descriptor)
        var gidx: Boolean = true
        // Bits 0b001, 0b010 and 0b100 mark title, description and guidanceImage; receiving only
        // title and guidanceImage leaves 0b101, so description is reported missing.
        var dByte: Int = 0
        // Nullable holders let an absent element stay null until the mask check rejects it.
        var title: Map<String, String>? = null
        var description: Map<String, String>? = null
        var guidanceImage: String? = null
        while (gidx) {
            // Any index other than 0 to 2 ends decoding with UnknownFieldException.
            val prop = dynMap.decodeElementIndex(this.descriptor)
            when (prop) {
                DECODE_DONE -> gidx = false
                0 -> {
                    // The prior title is passed as the previous value, so a duplicated title key
                    // is handed over with what was read earlier.
                    title = dynMap.decodeSerializableElement(
                        this.descriptor,
                        0,
                        RoomHintEntityModel.serializers[0] as KSerializer<Map<String, String>>,
                        title
                    )
                    dByte = dByte or 0b001
                }
                1 -> {
                    description = dynMap.decodeSerializableElement(
                        this.descriptor,
                        1,
                        RoomHintEntityModel.serializers[1] as KSerializer<Map<String, String>>,
                        description
                    )
                    dByte = dByte or 0b010
                }
                2 -> {
                    guidanceImage = dynMap.decodeStringElement(this.descriptor, 2)
                    dByte = dByte or 0b100
                }
                else -> { throw UnknownFieldException(prop) }
            }
        }
        dynMap.endStructure(this.descriptor)
        // All three elements are required
        if (0b111 != (dByte and 0b111)) {
            throwMissingFieldException(dByte, 0b111, this.descriptor)
        }
        // The assertions cannot fail once the mask check passes, since each bit is set right after
        // its variable receives a non-null decoded value.
        return RoomHintEntityModel(
            title = title!!,
            description = description!!,
            guidanceImage = guidanceImage!!
        )
    }

    override fun serialize(encoder: Encoder, value: RoomHintEntityModel) {
        val dynMap: CompositeEncoder = encoder.beginStructure(this.descriptor)
        dynMap.encodeSerializableElement(
            this.descriptor,
            0,
            RoomHintEntityModel.serializers[0] as KSerializer<Map<String, String>>,
            value.title
        )
        dynMap.encodeSerializableElement(
            this.descriptor,
            1,
            RoomHintEntityModel.serializers[1] as KSerializer<Map<String, String>>,
            value.description
        )
        dynMap.encodeStringElement(this.descriptor, 2, value.guidanceImage)
        dynMap.endStructure(this.descriptor)
    }

    /**
     * Slots 0 and 1 are unwrapped with !!, which relies on the companion table holding non-null
     * map serializers there; index 2 uses the built-in string serializer to match guidanceImage.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            RoomHintEntityModel.serializers[0]!!,
            RoomHintEntityModel.serializers[1]!!,
            String.serializer()
        )
    }

}
