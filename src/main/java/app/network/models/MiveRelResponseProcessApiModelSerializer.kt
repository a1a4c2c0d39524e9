/*
 * Converts the process part of a response, which has one optional element, to and from a
 * serialized form. The model's id property travels under the key uuid. serialize writes obj.id
 * into element 0, and deserialize collects element 0 into a local named uuid before passing it
 * back as id.
 */
package app.network.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object MiveRelResponseProcessApiModelSerializer: GeneratedSerializer<MiveRelResponseProcessApiModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.MiveRelResponseProcessApiModel", this, 1).apply {
        // Marked optional, so a process with no uuid key decodes with id set to null.
        addElement("uuid", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)
    override fun serialize(encoder: Encoder, obj: MiveRelResponseProcessApiModel) = encoder.encodeStructure(descriptor) {
        // With a null id and defaults not requested by the format, the uuid key is left out
        // entirely.
        if(shouldEncodeElementDefault(descriptor, 0) || obj.id != null) encodeNullableSerializableElement(descriptor = descriptor, index = 0, serializer = String.serializer(), value = obj.id)
    }

    override fun deserialize(decoder: Decoder): MiveRelResponseProcessApiModel = decoder.decodeStructure(descriptor) {
        var uuid: String? = null
        // Any index other than 0 or DECODE_DONE throws UnknownFieldException.
        while (true) when(val index = decodeElementIndex(descriptor)) {
            0 -> {
                uuid = decodeNullableSerializableElement(descriptor, index, String.serializer(), uuid)
            }
            CompositeDecoder.DECODE_DONE -> break
            else -> throw UnknownFieldException(index)
        }
        MiveRelResponseProcessApiModel(id = uuid)
    }
}
