/*
 * Converts BillingProductApiModel to and from a kotlinx.serialization structure of seven optional,
 * nullable elements. The descriptor fixes each element's name and index, and childSerializers
 * lists the matching nullable serializers in the same order. deserialize and serialize both walk
 * those same indices. Decoding records which indices arrived in a bit mask and passes it to the
 * model's mask constructor. Encoding leaves out null fields unless the format asks for defaults.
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
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object BillingProductApiModelSerializer :
    GeneratedSerializer<BillingProductApiModel> {
    /**
     * Element indices 0 to 6 are also the indices used in deserialize and serialize, and element n
     * maps to mask bit 1 shl n. Reordering them in one place but not the others would mix up
     * fields. All seven elements are marked optional, so a missing key is not an error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.BillingProductApiModel", this, 7).apply {
            addElement("uuid", true)
            addElement("billingPortal", true)
            addElement("trialDuration", true)
            addElement("name", true)
            addElement("monthlyPropertyCredit", true)
            addElement("initialPropertyCreditBonus", true)
            addElement("maximumPropertyCredit", true)
        }

    /**
     * This list follows the descriptor order. Every serializer is nullable because any element may
     * hold an explicit null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            Boolean.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable
        )
    }

    /**
     * Reads elements in whatever order the decoder yields them until DECODE_DONE, so the key order
     * in the input does not matter.
     */
    override fun deserialize(decoder: Decoder): BillingProductApiModel {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit n is set when index n is read, even if its value is null. For input holding only
        // trialDuration and maximumPropertyCredit, the mask ends as 4 or 64 = 68.
        var bitMask0 = 0
        var uuid: String? = null
        var billingPortal: Boolean? = null
        var trialDuration: Int? = null
        var name: String? = null
        var monthlyPropertyCredit: Int? = null
        var initialPropertyCreditBonus: Int? = null
        var maximumPropertyCredit: Int? = null
        var decoding = true
        while (decoding) {
            when (val decodeElementIndex: Int = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    // The current value is passed in as the previous one. If a key repeats, the
                    // value read last is the one kept.
                    uuid = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), uuid)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    billingPortal = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), billingPortal)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    trialDuration = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), trialDuration)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    name = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), name)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    monthlyPropertyCredit = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, Int.serializer(), monthlyPropertyCredit)
                    bitMask0 = bitMask0 or 16
                }
                5 -> {
                    initialPropertyCreditBonus = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, Int.serializer(), initialPropertyCreditBonus)
                    bitMask0 = bitMask0 or 32
                }
                6 -> {
                    maximumPropertyCredit = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, Int.serializer(), maximumPropertyCredit)
                    bitMask0 = bitMask0 or 64
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // endStructure must run after the loop so the decoder can finish the object before the
        // model is built.
        compositeDecoder.endStructure(descriptor)
        return BillingProductApiModel(bitMask0, uuid, billingPortal, trialDuration, name, monthlyPropertyCredit, initialPropertyCreditBonus, maximumPropertyCredit)
    }

    /**
     * A null field is written only when shouldEncodeElementDefault returns true for its index,
     * which depends on the format's settings. Otherwise the key is left out, and decoding then
     * yields null again because its mask bit stays clear.
     */
    override fun serialize(encoder: Encoder, obj: BillingProductApiModel) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || obj.uuid != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), obj.uuid)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || obj.billingPortal != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), obj.billingPortal)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || obj.trialDuration != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), obj.trialDuration)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || obj.name != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), obj.name)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || obj.monthlyPropertyCredit != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, Int.serializer(), obj.monthlyPropertyCredit)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || obj.initialPropertyCreditBonus != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, Int.serializer(), obj.initialPropertyCreditBonus)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || obj.maximumPropertyCredit != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, Int.serializer(), obj.maximumPropertyCredit)
        }
        // Closes the structure opened at the start of serialize; the encoder needs this end call
        // to complete the object.
        compositeEncoder.endStructure(descriptor)
    }
}
