/*
 * Converts LicenceApiModel to and from a six-element structure. deserialize takes whatever element
 * indexes the decoder reports, stores each value in a local and sets that element's bit in a mask.
 * It then builds the model through the internal seen1 constructor. serialize walks the same
 * indexes in order and skips null fields unless the format encodes defaults. The date, billing
 * product and subscription values are delegated to DateSerializer,
 * BillingProductApiModelSerializer and SubscriptionDataSerializer. Index i must mean the same
 * field in the descriptor, childSerializers, deserialize and serialize.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.models

import app.state2.DateSerializer
import java.util.Date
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
object LicenceApiModelSerializer : GeneratedSerializer<LicenceApiModel> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.LicenceApiModel", this, 6).apply {
            // Every element is optional, so any subset of keys, including none, decodes without a
            // missing-field error. The indexes 0 to 5 assigned here are the ones matched below.
            addElement("uuid", true)
            addElement("status", true)
            addElement("type", true)
            addElement("expirationDate", true)
            addElement("billingProduct", true)
            addElement("stripeSubscription", true)
        }

    /**
     * The order must mirror the descriptor, and each entry is nullable because every field may be
     * absent or null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            DateSerializer.nullable,
            BillingProductApiModelSerializer.nullable,
            SubscriptionDataSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): LicenceApiModel {
        // There is one bit per element, from 0x1 for uuid up to 0x20 for stripeSubscription. For
        // input holding only uuid and expirationDate, the mask ends as 0x1 or 0x8 = 0x9.
        var bitsField0 = 0
        var uuid: String? = null
        var status: String? = null
        var type: String? = null
        var expirationDate: Date? = null
        var billingProduct: BillingProductApiModel? = null
        var stripeSubscription: SubscriptionDataApiModel? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    // Elements may arrive in any order, and the loop runs until the decoder
                    // reports no more.
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        uuid = decodeNullableSerializableElement(descriptor, i, String.serializer(), uuid)
                        bitsField0 = bitsField0 or 0x1
                    }
                    1 -> {
                        status = decodeNullableSerializableElement(descriptor, i, String.serializer(), status)
                        bitsField0 = bitsField0 or 0x2
                    }
                    2 -> {
                        type = decodeNullableSerializableElement(descriptor, i, String.serializer(), type)
                        bitsField0 = bitsField0 or 0x4
                    }
                    3 -> {
                        // The date text is parsed by DateSerializer, so the accepted format is
                        // decided there.
                        expirationDate = decodeNullableSerializableElement(descriptor, i, DateSerializer, expirationDate)
                        bitsField0 = bitsField0 or 0x8
                    }
                    4 -> {
                        billingProduct = decodeNullableSerializableElement(descriptor, i, BillingProductApiModelSerializer, billingProduct)
                        bitsField0 = bitsField0 or 0x10
                    }
                    5 -> {
                        stripeSubscription = decodeNullableSerializableElement(descriptor, i, SubscriptionDataSerializer, stripeSubscription)
                        bitsField0 = bitsField0 or 0x20
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // Fields whose bit stayed clear are passed as null and the constructor nulls them again,
        // so an absent key and an explicit null give the same model.
        return LicenceApiModel(
            seen1 = bitsField0,
            uuid = uuid,
            status = status,
            type = type,
            expirationDate = expirationDate,
            billingProduct = billingProduct,
            stripeSubscription = stripeSubscription,
        )
    }

    override fun serialize(encoder: Encoder, value: LicenceApiModel) {
        encoder.encodeStructure(descriptor) {
            // Each field is written only if it is non-null or if shouldEncodeElementDefault says
            // the format wants defaults. With default Json settings, a model with every field null
            // encodes as an empty object.
            if (shouldEncodeElementDefault(descriptor, 0) || value.uuid != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.uuid)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.status != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.status)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.type != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.type)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.expirationDate != null) {
                encodeNullableSerializableElement(descriptor, 3, DateSerializer, value.expirationDate)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.billingProduct != null) {
                encodeNullableSerializableElement(descriptor, 4, BillingProductApiModelSerializer, value.billingProduct)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.stripeSubscription != null) {
                encodeNullableSerializableElement(descriptor, 5, SubscriptionDataSerializer, value.stripeSubscription)
            }
        }
    }
}
