/*
 * Encodes and decodes MiveRelRequestMagicEraserBodyApiModel by placing its data value under a
 * required "data" key and handing the value itself to MiveRelRequestBodyDataApiModelSerializer.
 * Decoding loops over the keys the decoder reports, records the data key in bits0 and refuses to
 * build the model until that bit is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Reads and writes MiveRelRequestMagicEraserBodyApiModel as an object with one key.
 */
@OptIn(InternalSerializationApi::class)
object MiveRelRequestMagicEraserBodySerializer : GeneratedSerializer<MiveRelRequestMagicEraserBodyApiModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.MiveRelRequestMagicEraserBodyApiModel", this, 1).apply {
        addElement("data", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The data element is read and written only through
        // MiveRelRequestBodyDataApiModelSerializer.
        return arrayOf(MiveRelRequestBodyDataApiModelSerializer)
    }

    override fun deserialize(decoder: Decoder): MiveRelRequestMagicEraserBodyApiModel {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var isDecodingDone = true
        var bits0 = 0
        var data: MiveRelRequestBodyApiModel? = null
        // The loop runs until the decoder reports -1; any index other than 0 or -1 raises
        // UnknownFieldException, because the descriptor has a single element.
        while (isDecodingDone) {
            val index = input.decodeElementIndex(desc)
            when (index) {
                0 -> {
                    data = input.decodeSerializableElement(desc, 0, MiveRelRequestBodyDataApiModelSerializer, data)
                    bits0 = bits0 or 0x1
                }
                // decoding finished
                -1 -> isDecodingDone = false
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // the only element is required
        if (bits0 != 0x1) throwMissingFieldException(bits0, 0x1, desc)
        // Example: an empty object ends the loop at once with bits0 = 0, the check above throws
        // for the data key, and this constructor is never reached, so data!! cannot fail.
        return MiveRelRequestMagicEraserBodyApiModel(
            data = data!!
        )
    }
    override fun serialize(encoder: Encoder, value: MiveRelRequestMagicEraserBodyApiModel) {
        val obj = value
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // The data element is always written, because it is required and has no default to skip.
        output.encodeSerializableElement(desc, 0, MiveRelRequestBodyDataApiModelSerializer, obj.data)
        output.endStructure(desc)
    }
}
