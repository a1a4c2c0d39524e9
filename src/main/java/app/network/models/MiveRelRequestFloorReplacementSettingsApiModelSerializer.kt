/*
 * Reads and writes the floor-replacement settings as a structure with one required string element,
 * floor_template, at index 0. Decoding records in a bit mask whether that element appeared. If it
 * did not, it throws a missing-field exception after the structure closes, so the !! below cannot
 * see null. Encoding writes the field unconditionally.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object MiveRelRequestFloorReplacementSettingsApiModelSerializer :
    GeneratedSerializer<MiveRelRequestFloorReplacementSettingsApiModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.cyvinor.realtors.core.network.models.MiveRelRequestFloorReplacementSettingsApiModel",
            this,
            1,
        ).apply {
            // isOptional false makes floor_template required in the descriptor, matching the check
            // in deserialize.
            addElement("floor_template", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }

    override fun deserialize(decoder: Decoder): MiveRelRequestFloorReplacementSettingsApiModel {
        val composite = decoder.beginStructure(descriptor)
        // bit mask of the elements read so far
        var seen = 0
        var floorTemplate: String? = null
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    floorTemplate = composite.decodeStringElement(descriptor, 0)
                    // With a single element, setting seen to 1 equals or-ing bit 0. A repeated key
                    // leaves it at 1 and keeps the later string.
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Example: input {} reaches DECODE_DONE with seen 0, and 0 and 1 is 0, so the exception
        // reports floor_template as missing.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return MiveRelRequestFloorReplacementSettingsApiModel(
            floorTemplate = floorTemplate!!,
        )
    }

    override fun serialize(encoder: Encoder, value: MiveRelRequestFloorReplacementSettingsApiModel) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.floorTemplate)
        composite.endStructure(descriptor)
    }
}
