/*
 * Converts MiveRelWallPaintingConfigurationConfigApiModel to and from a structure of four optional
 * string elements. Their serialized keys match the property names. deserialize opens the
 * structure, reads element indices until the decoder reports -1, and stores each decoded string in
 * the local for that index. It then closes the structure and builds the model. serialize follows
 * the same order, writing each colour value only when non-null or when the format wants defaults.
 * Indices 0 to 3 tie together the descriptor, the when branches, the encode calls and the
 * constructor arguments, so all of them must change together.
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
object MiveRelWallPaintingConfigurationConfigSerializer : GeneratedSerializer<MiveRelWallPaintingConfigurationConfigApiModel> {
    /**
     * The count 4 must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.sdk_config.MiveRelWallPaintingConfigurationConfigApiModel", this, 4).apply {
        // Optional elements let any subset of the four keys appear in input; missing ones stay
        // null.
        addElement("wallColorValue", true)
        addElement("ceilingColorValue", true)
        addElement("doorColorValue", true)
        addElement("floorFrameColorValue", true)
    }

    /**
     * Four nullable String serializers, matching the element order of the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    /**
     * Every colour starts as null and is set only if its key is read.
     */
    override fun deserialize(decoder: Decoder): MiveRelWallPaintingConfigurationConfigApiModel {
        val descriptor = descriptor
        var wallColorValue: String? = null
        var ceilingColorValue: String? = null
        var doorColorValue: String? = null
        var floorFrameColorValue: String? = null
        var done = false
        // beginStructure must come before any element read and be paired with endStructure after
        // the loop.
        val compositeDecoder = decoder.beginStructure(descriptor)
        while (!done) {
            // Any index other than -1 or 0 to 3 reaches the else branch and throws
            // UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> done = true
                0 -> wallColorValue = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), wallColorValue) as String?
                1 -> ceilingColorValue = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), ceilingColorValue) as String?
                2 -> doorColorValue = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), doorColorValue) as String?
                3 -> floorFrameColorValue = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), floorFrameColorValue) as String?
                else -> throw UnknownFieldException(index)
            }
        }
        // Finishes the structure before the model is built; skipping it would leave the decoder
        // inside the object.
        compositeDecoder.endStructure(descriptor)
        // Positional arguments must stay in wall, ceiling, door, floor-frame order.
        return MiveRelWallPaintingConfigurationConfigApiModel(wallColorValue, ceilingColorValue, doorColorValue, floorFrameColorValue)
    }

    override fun serialize(encoder: Encoder, value: MiveRelWallPaintingConfigurationConfigApiModel) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // With wallColorValue set and the rest null, only index 0 is written when the format
        // declines defaults. If the format asks for defaults, all four are written, nulls
        // included.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.wallColorValue != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.wallColorValue)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.ceilingColorValue != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.ceilingColorValue)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.doorColorValue != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.doorColorValue)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.floorFrameColorValue != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.floorFrameColorValue)
        }
        // Closes the structure; every element write above must happen first.
        compositeEncoder.endStructure(descriptor)
    }
}
