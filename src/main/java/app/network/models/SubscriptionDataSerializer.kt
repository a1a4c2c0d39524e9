/*
 * Serializer object that maps SubscriptionDataApiModel to a structure with one nullable Boolean
 * element at index 0. deserialize reads that element whenever the decoder reports index 0, rejects
 * any other index, and builds the model once the end marker arrives. serialize writes it only when
 * it is non-null or the format asks for defaults.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object SubscriptionDataSerializer : GeneratedSerializer<SubscriptionDataApiModel> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.cyvinor.realtors.core.network.models.SubscriptionDataApiModel",
            this,
            1
        ).apply {
            // Optional, so an empty object decodes to a model whose flag is null rather than
            // false.
            addElement("cancelAtPeriodEnd", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Boolean.serializer().nullable
        )

    override fun deserialize(decoder: Decoder): SubscriptionDataApiModel {
        var cancelAtPeriodEnd: Boolean? = null
        val serialDesc: SerialDescriptor = descriptor
        val decode: CompositeDecoder = decoder.beginStructure(serialDesc)
        var encoded: Boolean = true
        var v: Int = 0
        while (encoded) {
            val index: Int = decode.decodeElementIndex(serialDesc)
            // -1 marks the end of the structure
            if (index != -1) {
                v = index
            } else {
                encoded = false
                continue
            }
            if (v != 0) {
                throw UnknownFieldException(v)
            }
            // The nullable decode lets an explicit null in the payload come through as null rather
            // than failing.
            cancelAtPeriodEnd = decode.decodeNullableSerializableElement(
                serialDesc,
                0,
                Boolean.serializer(),
                cancelAtPeriodEnd
            )
        }
        // Closing the structure before building the model lets the decoder finish consuming the
        // object.
        decode.endStructure(serialDesc)
        return SubscriptionDataApiModel(cancelAtPeriodEnd)
    }

    override fun serialize(
        encoder: Encoder,
        value: SubscriptionDataApiModel
    ) {
        val serialDesc: SerialDescriptor = descriptor
        val encode: CompositeEncoder = encoder.beginStructure(serialDesc)
        // Example: a value of false is non-null, so it is written even when
        // shouldEncodeElementDefault is false; only null is skipped in that case.
        if (encode.shouldEncodeElementDefault(serialDesc, 0)) {
            encode.encodeNullableSerializableElement(serialDesc, 0, Boolean.serializer(), value.cancelAtPeriodEnd)
        } else if (!(value.cancelAtPeriodEnd == null)) {
            encode.encodeNullableSerializableElement(serialDesc, 0, Boolean.serializer(), value.cancelAtPeriodEnd)
        }
        encode.endStructure(serialDesc)
    }
}
