/*
 * Reads and writes WorkspaceFeaturesApiModel as a single optional, nullable Boolean element,
 * referral_program, at index 0. Decoding leaves it null when the input lacks it. Encoding omits a
 * null value unless the format asks for defaults. WorkspaceApiModelSerializer uses this object for
 * its features element.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object WorkspaceFeaturesApiModelSerializer : GeneratedSerializer<WorkspaceFeaturesApiModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.WorkspaceFeaturesApiModel", this, 1).apply {
            // isOptional true means a features object with no referral_program still decodes.
            addElement("referral_program", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Boolean.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): WorkspaceFeaturesApiModel {
        val composite = decoder.beginStructure(descriptor)
        var referralProgram = null as Boolean?
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // A repeated referral_program key overwrites the earlier value, and a JSON null
                // sets it back to null.
                0 -> referralProgram = composite.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), referralProgram)
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return WorkspaceFeaturesApiModel(referralProgram)
    }

    override fun serialize(encoder: Encoder, value: WorkspaceFeaturesApiModel) {
        val composite = encoder.beginStructure(descriptor)
        // Example: referralProgram false is non-null, so it is written even under default
        // settings; only null is skipped.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.referralProgram != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value.referralProgram)
        }
        composite.endStructure(descriptor)
    }
}
