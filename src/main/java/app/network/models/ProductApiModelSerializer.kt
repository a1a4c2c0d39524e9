/*
 * Converts ProductApiModel to and from an object with five optional keys: three strings and two
 * integers. The wire names differ from the Kotlin properties: uuid fills id, displayName fills
 * name, and googleProductId fills productId. The descriptor names, not the property names, decide
 * what appears in the encoded output. Decoding accepts any subset of keys in any order and leaves
 * absent ones null; encoding drops a null value unless the format asks for defaults.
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
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ProductApiModelSerializer : GeneratedSerializer<ProductApiModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.ProductApiModel", this, 5).apply {
        addElement("uuid", isOptional = true)
        addElement("displayName", isOptional = true)
        addElement("googleProductId", isOptional = true)
        addElement("monthlyPropertyCredit", isOptional = true)
        addElement("initialPropertyCreditBonus", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSer = String.serializer()
        val intSer = Int.serializer()
        // Element order is uuid, displayName, googleProductId, monthlyPropertyCredit,
        // initialPropertyCreditBonus. Indices 0 to 2 use the nullable string serializer and
        // indices 3 to 4 the nullable int serializer, matching the decode and encode steps.
        return arrayOf(stringSer.nullable, stringSer.nullable, stringSer.nullable, intSer.nullable, intSer.nullable)
    }

    override fun deserialize(decoder: Decoder): ProductApiModel {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var isDecodingDone = true
        var bits0 = 0
        var id: String? = null
        var name: String? = null
        var productId: String? = null
        var monthlyPropertyCredit: Int? = null
        var initialPropertyCreditBonus: Int? = null
        while (isDecodingDone) {
            val index = input.decodeElementIndex(desc)
            when (index) {
                0 -> {
                    // The uuid key is decoded into id; a JSON null and a missing key both leave it
                    // null.
                    id = input.decodeNullableSerializableElement(desc, 0, String.serializer(), id)
                    bits0 = bits0 or 0x1
                }
                1 -> {
                    name = input.decodeNullableSerializableElement(desc, 1, String.serializer(), name)
                    bits0 = bits0 or 0x2
                }
                2 -> {
                    productId = input.decodeNullableSerializableElement(desc, 2, String.serializer(), productId)
                    bits0 = bits0 or 0x4
                }
                3 -> {
                    // Credit counts are decoded as Int, so a non-integer or out-of-range value
                    // fails inside the decoder rather than here.
                    monthlyPropertyCredit = input.decodeNullableSerializableElement(desc, 3, Int.serializer(), monthlyPropertyCredit)
                    bits0 = bits0 or 0x8
                }
                4 -> {
                    initialPropertyCreditBonus = input.decodeNullableSerializableElement(desc, 4, Int.serializer(), initialPropertyCreditBonus)
                    bits0 = bits0 or 0x10
                }
                // decoding finished
                -1 -> isDecodingDone = false
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // With every element optional, there is no missing-field check; an empty object builds a
        // ProductApiModel whose five fields are all null.
        return ProductApiModel(
            id = id,
            name = name,
            productId = productId,
            monthlyPropertyCredit = monthlyPropertyCredit,
            initialPropertyCreditBonus = initialPropertyCreditBonus
        )
    }
    override fun serialize(encoder: Encoder, value: ProductApiModel) {
        val obj = value
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // Example: a product with only name set, encoded without defaults, writes just the
        // displayName key; id, productId and both credit values are skipped because each is null.
        if (output.shouldEncodeElementDefault(desc, 0) || obj.id != null) {
            output.encodeNullableSerializableElement(desc, 0, String.serializer(), obj.id)
        }
        if (output.shouldEncodeElementDefault(desc, 1) || obj.name != null) {
            output.encodeNullableSerializableElement(desc, 1, String.serializer(), obj.name)
        }
        if (output.shouldEncodeElementDefault(desc, 2) || obj.productId != null) {
            output.encodeNullableSerializableElement(desc, 2, String.serializer(), obj.productId)
        }
        if (output.shouldEncodeElementDefault(desc, 3) || obj.monthlyPropertyCredit != null) {
            output.encodeNullableSerializableElement(desc, 3, Int.serializer(), obj.monthlyPropertyCredit)
        }
        if (output.shouldEncodeElementDefault(desc, 4) || obj.initialPropertyCreditBonus != null) {
            output.encodeNullableSerializableElement(desc, 4, Int.serializer(), obj.initialPropertyCreditBonus)
        }
        output.endStructure(desc)
    }
}
