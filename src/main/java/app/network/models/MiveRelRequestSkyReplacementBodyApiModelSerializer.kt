/*
 * Converts MiveRelRequestSkyReplacementBodyApiModel to and from a two-element structure, data then
 * settings, both required. Each element is delegated to a nested serializer. deserialize tracks
 * the elements it receives in a bit mask and fails when either is absent. serialize always writes
 * both, in descriptor order, with the same nested serializers that childSerializers reports.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Suppress("NAME_SHADOWING", "FunctionName", "DuplicatedCode")
object MiveRelRequestSkyReplacementBodyApiModelSerializer : GeneratedSerializer<MiveRelRequestSkyReplacementBodyApiModel> {

    /**
     * Index 0 is data and index 1 is settings. These indexes tie the descriptor to the when
     * branches and to mask bits 1 and 2.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.MiveRelRequestSkyReplacementBodyApiModel", this, 2).apply {
        addElement("data", false)
        addElement("settings", false)
    }

    override fun deserialize(decoder: Decoder): MiveRelRequestSkyReplacementBodyApiModel {
        var seen = 0
        var data: MiveRelRequestBody? = null
        var settings: MiveRelRequestSkyReplacementSettingsApiModel? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> break
                    0 -> {
                        // Data is decoded with MiveRelRequestBodyDataApiModelSerializer, the same
                        // serializer used by serialize and childSerializers; the earlier value is
                        // passed as previousValue.
                        data = decodeSerializableElement(descriptor, 0, MiveRelRequestBodyDataApiModelSerializer, data)
                        seen = seen or 1
                    }
                    1 -> {
                        settings = decodeSerializableElement(descriptor, 1, MiveRelRequestSkyReplacementSettingsApiModelSerializer, settings)
                        seen = seen or 2
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }

        // Both fields are required
        if ((seen and 3) != 3) {
            // Example: input with only data gives seen = 1. Then 1 and 3 = 1, which is not 3, so
            // decoding fails and reports settings as missing.
            throwMissingFieldException(seen, 3, descriptor)
        }
        // Both assertions hold once the mask check has passed.
        return MiveRelRequestSkyReplacementBodyApiModel(data!!, settings!!)
    }

    override fun serialize(encoder: Encoder, value: MiveRelRequestSkyReplacementBodyApiModel) {
        encoder.encodeStructure(descriptor) {
            // Written without a default check, since neither element is optional.
            encodeSerializableElement(descriptor, 0, MiveRelRequestBodyDataApiModelSerializer, value.data)
            encodeSerializableElement(descriptor, 1, MiveRelRequestSkyReplacementSettingsApiModelSerializer, value.settings)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        MiveRelRequestBodyDataApiModelSerializer,
        MiveRelRequestSkyReplacementSettingsApiModelSerializer,
    )
}
