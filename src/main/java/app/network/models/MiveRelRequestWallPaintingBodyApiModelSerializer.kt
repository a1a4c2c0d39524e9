/*
 * Converts MiveRelRequestWallPaintingBodyApiModel to and from a structure with two required
 * elements, data and settings, each handled by its own nested serializer. deserialize collects
 * whichever elements appear into locals and a bit mask, then hands them to the model's seen1
 * constructor, which throws when a bit is missing. serialize always writes both elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object MiveRelRequestWallPaintingBodyApiModelSerializer : GeneratedSerializer<MiveRelRequestWallPaintingBodyApiModel> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.MiveRelRequestWallPaintingBodyApiModel", this, 2).apply {
            // The false flag makes the element required. The presence check itself happens in the
            // model's constructor, using the mask built below.
            addElement("data", false)
            addElement("settings", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Indexes match the descriptor: 0 uses MiveRelRequestBodyDataApiModelSerializer for data,
        // and 1 uses the settings serializer.
        return arrayOf(
            MiveRelRequestBodyDataApiModelSerializer,
            MiveRelRequestWallPaintingSettingsApiModelSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): MiveRelRequestWallPaintingBodyApiModel {
        var bitsField0 = 0
        var data: MiveRelRequestBody? = null
        var settings: MiveRelRequestWallPaintingSettingsApiModel? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // The bit is set only after the element has been read. If the key repeats,
                        // it is read again and the bit simply stays set.
                        data = decodeSerializableElement<MiveRelRequestBody>(descriptor, i, MiveRelRequestBodyDataApiModelSerializer, data)
                        bitsField0 = bitsField0 or 0x1
                    }
                    1 -> {
                        settings = decodeSerializableElement<MiveRelRequestWallPaintingSettingsApiModel>(descriptor, i, MiveRelRequestWallPaintingSettingsApiModelSerializer, settings)
                        bitsField0 = bitsField0 or 0x2
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // Both locals may still be null here when keys were absent, and the constructor checks the
        // mask before using them.
        return MiveRelRequestWallPaintingBodyApiModel(
            seen1 = bitsField0,
            data = data,
            settings = settings,
        )
    }

    override fun serialize(encoder: Encoder, value: MiveRelRequestWallPaintingBodyApiModel) {
        encoder.encodeStructure(descriptor) {
            // Both fields are non-null and required, so both are written without a default check,
            // data first.
            encodeSerializableElement(descriptor, 0, MiveRelRequestBodyDataApiModelSerializer, value.data)
            encodeSerializableElement(descriptor, 1, MiveRelRequestWallPaintingSettingsApiModelSerializer, value.settings)
        }
    }
}
