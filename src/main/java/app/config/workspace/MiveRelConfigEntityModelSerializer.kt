/*
 * Converts MiveRelConfigEntityModel to and from a kotlinx.serialization format by walking a
 * five-element descriptor. Decoding reads elements in whatever order the decoder yields them,
 * records each seen index as a bit in seen0, and rejects input lacking homeStaging before building
 * the model. Encoding always writes homeStaging and writes each nullable element only when it is
 * non-null or the format asks for defaults. Both directions take the list serializers from the
 * model's companion childSerializers, so that array must keep the descriptor's index order.
 */
package app.config.workspace

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object MiveRelConfigEntityModelSerializer : GeneratedSerializer<MiveRelConfigEntityModel> {
    /**
     * The order of addElement calls defines the indexes 0 to 4 used below; the second argument
     * marks an element optional, so homeStaging is the only element that may not be absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.MiveRelConfigEntityModel", MiveRelConfigEntityModelSerializer, 5).apply {
        addElement("homeStaging", false)
        addElement("skyReplacement", true)
        addElement("wallPainting", true)
        addElement("magicEraser", true)
        addElement("floorReplacement", true)
    }
    /**
     * The list entries are wrapped in nullable here because the lists themselves may be null,
     * while the companion entries only allow null items within a list.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val f = MiveRelConfigEntityModel.childSerializers
        return arrayOf(
            HomeStagingConfigSerializer,
            (f[1] as KSerializer<List<SkyReplacementConfig?>>).nullable,
            (f[2] as KSerializer<List<MiveRelWallPaintingConfigEntityModel?>>).nullable,
            BooleanSerializer.nullable,
            MiveRelFloorReplacementConfigEntityModelSerializer.nullable
        )
    }
    override fun deserialize(decoder: Decoder): MiveRelConfigEntityModel {
        val beginStructure = decoder.beginStructure(descriptor)
        val f = MiveRelConfigEntityModel.childSerializers
        var loop = true
        var seen0 = 0
        var homeStaging: HomeStagingConfig? = null
        var skyReplacement: List<SkyReplacementConfig?>? = null
        var wallPainting: List<MiveRelWallPaintingConfigEntityModel?>? = null
        var magicEraser: Boolean? = null
        var floorReplacement: MiveRelFloorReplacementConfigEntityModel? = null
        while (loop) {
            // The index -1 signals that the structure has no more elements; an index outside 0 to
            // 4 throws UnknownFieldException.
            when (val index = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    homeStaging = beginStructure.decodeSerializableElement(descriptor, index, HomeStagingConfigSerializer, homeStaging)
                    seen0 = seen0 or 1
                }
                1 -> {
                    // The non-nullable list serializer is enough here because
                    // decodeNullableSerializableElement deals with a null value itself.
                    skyReplacement = beginStructure.decodeNullableSerializableElement(descriptor, index, f[1] as KSerializer<List<SkyReplacementConfig?>>, skyReplacement)
                    seen0 = seen0 or 2
                }
                2 -> {
                    wallPainting = beginStructure.decodeNullableSerializableElement(descriptor, index, f[2] as KSerializer<List<MiveRelWallPaintingConfigEntityModel?>>, wallPainting)
                    seen0 = seen0 or 4
                }
                3 -> {
                    magicEraser = beginStructure.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, magicEraser)
                    seen0 = seen0 or 8
                }
                4 -> {
                    floorReplacement = beginStructure.decodeNullableSerializableElement(descriptor, index, MiveRelFloorReplacementConfigEntityModelSerializer, floorReplacement)
                    seen0 = seen0 or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        beginStructure.endStructure(descriptor)
        // only homeStaging is required, the other elements are optional
        val bitMask0 = 0b1
        // Example: input carrying only skyReplacement leaves seen0 at 2, and 2 and 1 is 0, not 1,
        // so the call throws and reports homeStaging as missing.
        if ((seen0 and bitMask0) != bitMask0) {
            throwMissingFieldException(seen0,  bitMask0, descriptor)
        }
        // This cast runs only after the bit check, which guarantees homeStaging was decoded, so it
        // cannot meet a null.
        return MiveRelConfigEntityModel(
            homeStaging = homeStaging as HomeStagingConfig,
            skyReplacement = skyReplacement,
            wallPainting = wallPainting,
            magicEraser = magicEraser,
            floorReplacement = floorReplacement,
        )
    }
    override fun serialize(encoder: Encoder, value: MiveRelConfigEntityModel) {
        val beginStructure = encoder.beginStructure(descriptor)
        val f = MiveRelConfigEntityModel.childSerializers
        beginStructure.encodeSerializableElement(descriptor, 0, HomeStagingConfigSerializer, value.homeStaging)
        // A null optional element equals its default and is skipped unless
        // shouldEncodeElementDefault asks for defaults; a skipped element decodes back to null.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.skyReplacement != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, f[1] as KSerializer<List<SkyReplacementConfig?>>, value.skyReplacement)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || value.wallPainting != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, f[2] as KSerializer<List<MiveRelWallPaintingConfigEntityModel?>>, value.wallPainting)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || value.magicEraser != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer, value.magicEraser)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || value.floorReplacement != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, MiveRelFloorReplacementConfigEntityModelSerializer, value.floorReplacement)
        }
        beginStructure.endStructure(descriptor)
    }
}
