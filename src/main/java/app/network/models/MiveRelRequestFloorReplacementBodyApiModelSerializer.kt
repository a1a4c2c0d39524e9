/*
 * Converts MiveRelRequestFloorReplacementBodyApiModel as a structure of two required elements,
 * data and settings, each handled by its own nested serializer. Decoding collects both values plus
 * a two-bit presence mask and passes them to the model's mask constructor. Encoding always writes
 * both elements.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object MiveRelRequestFloorReplacementBodyApiModelSerializer :
    GeneratedSerializer<MiveRelRequestFloorReplacementBodyApiModel> {
    /**
     * Both elements are marked as not optional, so neither may be left out of the input. In every
     * method below, index 0 is data and index 1 is settings.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.MiveRelRequestFloorReplacementBodyApiModel", this, 2).apply {
            addElement("data", false)
            addElement("settings", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            MiveRelRequestBodyDataApiModelSerializer,
            MiveRelRequestFloorReplacementSettingsApiModelSerializer
        )
    }

    override fun deserialize(decoder: Decoder): MiveRelRequestFloorReplacementBodyApiModel {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit 1 marks data and bit 2 marks settings. Input carrying only data ends with a mask of
        // 1 instead of 3, and sout1 stays null.
        var bitMask0 = 0
        var sout0: MiveRelRequestBodyDataApiModel? = null
        var sout1: MiveRelRequestFloorReplacementSettingsApiModel? = null
        var decoding = true
        while (decoding) {
            when (val decodeElementIndex: Int = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    sout0 = compositeDecoder.decodeSerializableElement(descriptor, 0, MiveRelRequestBodyDataApiModelSerializer, sout0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    sout1 = compositeDecoder.decodeSerializableElement(descriptor, 1, MiveRelRequestFloorReplacementSettingsApiModelSerializer, sout1)
                    bitMask0 = bitMask0 or 2
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The mask travels with the values so the constructor can tell a missing element from a
        // decoded one.
        return MiveRelRequestFloorReplacementBodyApiModel(bitMask0, sout0, sout1)
    }

    /**
     * There is no shouldEncodeElementDefault check here because neither element has a default, so
     * both are always written.
     */
    override fun serialize(encoder: Encoder, value: MiveRelRequestFloorReplacementBodyApiModel) {
        encoder.beginStructure(descriptor).apply {
            encodeSerializableElement(descriptor, 0, MiveRelRequestBodyDataApiModelSerializer, value.data)
            encodeSerializableElement(descriptor, 1, MiveRelRequestFloorReplacementSettingsApiModelSerializer, value.settings)
            endStructure(descriptor)
        }
    }
}
