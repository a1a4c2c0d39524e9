/*
 * Converts a response body, a structure with one optional element named process, to and from a
 * serialized form. The nested process value is delegated to
 * MiveRelResponseProcessApiModelSerializer in childSerializers, serialize and deserialize. The two
 * serializers must therefore agree on the process type.
 */
package app.network.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object MiveRelResponseBodyApiModelSerializer: GeneratedSerializer<MiveRelResponseBodyApiModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.MiveRelResponseBodyApiModel", this, 1).apply {
            // Marked optional (true), so a body with no process key decodes to a model whose
            // process is null.
            addElement("process", true)
        }

    /**
     * Refers to the process serializer object directly, wrapped as nullable because process may be
     * null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(MiveRelResponseProcessApiModelSerializer.nullable)
    override fun serialize(encoder: Encoder, obj: MiveRelResponseBodyApiModel) = encoder.encodeStructure(descriptor) {
        // Writes process only if it is non-null or the format encodes defaults. With JSON
        // encodeDefaults off and a null process, the body is written as an empty object.
        if(shouldEncodeElementDefault(descriptor, 0) || obj.process != null) encodeNullableSerializableElement(descriptor, 0, MiveRelResponseProcessApiModelSerializer, obj.process)
    }
    override fun deserialize(decoder: Decoder): MiveRelResponseBodyApiModel = decoder.decodeStructure(descriptor) {
        var process: MiveRelResponseProcessApiModel? = null
        while (true) when (val index = decodeElementIndex(descriptor)) {
            0 -> {
                // If the process key repeats, the earlier value is passed as previousValue, and
                // the variable is overwritten with the result of each read.
                process = decodeNullableSerializableElement(descriptor = descriptor, index = index, deserializer = MiveRelResponseProcessApiModelSerializer, previousValue = process)
            }
            CompositeDecoder.DECODE_DONE -> break
            else -> throw UnknownFieldException(index)
        }
        MiveRelResponseBodyApiModel(process = process)
    }
}
