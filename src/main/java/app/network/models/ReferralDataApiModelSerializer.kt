/*
 * Converts ReferralDataApiModel to and from a three-element structure (code, accountReferral and
 * referees), all optional and nullable. deserialize collects whatever elements appear and builds
 * the model without any required-field check. serialize omits null fields unless the format
 * requests defaults. The referee list serializer comes from ReferralDataApiModel's companion
 * array, so deserialize, serialize and childSerializers share one instance. accountReferral is
 * delegated to AccountReferralApiModelSerializer.
 */
package app.network.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("NAME_SHADOWING", "FunctionName", "DuplicatedCode", "UNCHECKED_CAST")
object ReferralDataApiModelSerializer : GeneratedSerializer<ReferralDataApiModel> {

    /**
     * Indexes 0 to 2 line up with the when branches and with the companion array, whose slot 2 is
     * read below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.ReferralDataApiModel", this, 3).apply {
        addElement("code", true)
        addElement("accountReferral", true)
        addElement("referees", true)
    }

    override fun deserialize(decoder: Decoder): ReferralDataApiModel {
        var code: String? = null
        var accountReferral: AccountReferralApiModel? = null
        var referees: List<RefereeApiModel>? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> break
                    0 -> code = decodeNullableSerializableElement(descriptor, 0, String.serializer(), code)
                    // The nested object is decoded by AccountReferralApiModelSerializer, and an
                    // explicit null stays null.
                    1 -> accountReferral = decodeNullableSerializableElement(descriptor, 1, AccountReferralApiModelSerializer, accountReferral)
                    // Unchecked cast of companion slot 2, which holds the ListSerializer of
                    // RefereeApiModelSerializer, so each entry of a referees array is decoded
                    // through that serializer.
                    2 -> referees = decodeNullableSerializableElement(descriptor, 2, ReferralDataApiModel.childSerializers[2] as KSerializer<List<RefereeApiModel>>, referees)
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }

        // Example: input with only code yields ReferralDataApiModel(code, null, null), and an
        // empty object yields all nulls.
        return ReferralDataApiModel(code, accountReferral, referees)
    }

    override fun serialize(encoder: Encoder, value: ReferralDataApiModel) {
        encoder.encodeStructure(descriptor) {
            // Each field is written when it is non-null or when defaults are to be encoded;
            // otherwise the key is left out.
            if (shouldEncodeElementDefault(descriptor, 0) || value.code != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.code)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.accountReferral != null) {
                encodeNullableSerializableElement(descriptor, 1, AccountReferralApiModelSerializer, value.accountReferral)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.referees != null) {
                // Uses the same companion list serializer as deserialize, so encoded and decoded
                // referee lists match.
                encodeNullableSerializableElement(descriptor, 2, ReferralDataApiModel.childSerializers[2] as KSerializer<List<RefereeApiModel>>, value.referees)
            }
        }
    }

    /**
     * Each child is made nullable to match the nullable element calls. The list entry wraps the
     * same companion instance that decoding and encoding use.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        AccountReferralApiModelSerializer.nullable,
        (ReferralDataApiModel.childSerializers[2] as KSerializer<List<RefereeApiModel>>).nullable,
    )
}
