/*
 * Converts MiveRelRequestSkyReplacementSettingsApiModel to and from a one-element structure whose
 * single string is named sky_template in the encoded form. deserialize reads that string, marks it
 * as seen, and throws when the input lacks it. serialize always writes it back under the same
 * name.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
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
object MiveRelRequestSkyReplacementSettingsApiModelSerializer : GeneratedSerializer<MiveRelRequestSkyReplacementSettingsApiModel> {

    /**
     * The serial name sky_template differs from the Kotlin property skyTemplate, so input must use
     * the snake-case key.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.MiveRelRequestSkyReplacementSettingsApiModel", this, 1).apply {
        addElement("sky_template", false)
    }

    override fun deserialize(decoder: Decoder): MiveRelRequestSkyReplacementSettingsApiModel {
        var seen = 0
        var skyTemplate: String? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> break
                    0 -> {
                        skyTemplate = decodeStringElement(descriptor, 0)
                        // Plain assignment is enough because only one bit exists; a second
                        // sky_template simply replaces the first value.
                        seen = 1
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }

        // The sky template is required
        if ((seen and 1) != 1) {
            // Example: an empty object leaves seen at 0. Then 0 and 1 = 0, so decoding stops with
            // sky_template reported as missing.
            throwMissingFieldException(seen, 1, descriptor)
        }
        return MiveRelRequestSkyReplacementSettingsApiModel(skyTemplate!!)
    }

    override fun serialize(encoder: Encoder, value: MiveRelRequestSkyReplacementSettingsApiModel) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.skyTemplate)
        }
    }

    /**
     * String.serializer() matches the decodeStringElement and encodeStringElement calls used for
     * element 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
    )
}
