/*
 * Reads and writes AccountReferralApiModel as a one-element structure. The descriptor declares the
 * element, and childSerializers reports a nullable Int serializer for it. deserialize collects the
 * value together with a seen-bit mask and hands both to the model's internal seen1 constructor.
 * serialize writes the value back only when it is needed. Both directions share the descriptor, so
 * index 0 in every call must stay in step with the addElement order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object AccountReferralApiModelSerializer : GeneratedSerializer<AccountReferralApiModel> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.AccountReferralApiModel", this, 1).apply {
            // The true flag marks the element optional, so input without this key decodes to null
            // instead of failing.
            addElement("pendingFreeMonths", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val intSerializer = Int.serializer()
        return arrayOf(
            intSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): AccountReferralApiModel {
        // Bit 0x1 records that index 0 was read, and the model's constructor keeps the value only
        // when this bit is set.
        var bitsField0 = 0
        var pendingFreeMonths: Int? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    // DECODE_DONE ends the loop once the format has no more elements, and any
                    // index other than 0 is rejected below.
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // The previous local is passed in and the Int is read again, so for a
                        // repeated key the later occurrence wins. An explicit null in the input is
                        // accepted.
                        pendingFreeMonths = decodeNullableSerializableElement(descriptor, i, Int.serializer(), pendingFreeMonths)
                        bitsField0 = bitsField0 or 0x1
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        return AccountReferralApiModel(
            seen1 = bitsField0,
            pendingFreeMonths = pendingFreeMonths,
        )
    }

    override fun serialize(encoder: Encoder, value: AccountReferralApiModel) {
        encoder.encodeStructure(descriptor) {
            // A null count is left out unless the format asks for defaults to be encoded. With
            // default Json settings, null writes {} and 3 writes {"pendingFreeMonths":3}.
            if (shouldEncodeElementDefault(descriptor, 0) || value.pendingFreeMonths != null) {
                encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.pendingFreeMonths)
            }
        }
    }
}
