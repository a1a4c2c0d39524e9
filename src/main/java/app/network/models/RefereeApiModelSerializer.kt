/*
 * Converts RefereeApiModel to and from a three-element structure in which every element is
 * optional and nullable. deserialize starts each field at null, fills in whichever elements the
 * decoder reports, and never fails on absent ones, so an empty object yields all nulls. serialize
 * skips null fields unless the format asks for defaults to be encoded.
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
@Suppress("NAME_SHADOWING", "FunctionName", "DuplicatedCode")
object RefereeApiModelSerializer : GeneratedSerializer<RefereeApiModel> {

    /**
     * true marks each element as optional, matching the null defaults in RefereeApiModel. No mask
     * is kept because nothing is required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.RefereeApiModel", this, 3).apply {
        addElement("email", true)
        addElement("workspaceName", true)
        addElement("totalFreeMonth", true)
    }

    override fun deserialize(decoder: Decoder): RefereeApiModel {
        var email: String? = null
        var workspaceName: String? = null
        var totalFreeMonth: Int? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> break
                    // Nullable decoding accepts an explicit null as well as a value; an absent key
                    // just leaves the variable at null.
                    0 -> email = decodeNullableSerializableElement(descriptor, 0, String.serializer(), email)
                    1 -> workspaceName = decodeNullableSerializableElement(descriptor, 1, String.serializer(), workspaceName)
                    2 -> totalFreeMonth = decodeNullableSerializableElement(descriptor, 2, Int.serializer(), totalFreeMonth)
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }

        // Example: input holding only email produces RefereeApiModel(email, null, null).
        return RefereeApiModel(email, workspaceName, totalFreeMonth)
    }

    override fun serialize(encoder: Encoder, value: RefereeApiModel) {
        encoder.encodeStructure(descriptor) {
            // Each field is written when it is non-null, or when shouldEncodeElementDefault says
            // defaults belong in the output. For example, Json with encodeDefaults off omits a
            // null email entirely rather than writing null.
            if (shouldEncodeElementDefault(descriptor, 0) || value.email != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.email)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.workspaceName != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.workspaceName)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.totalFreeMonth != null) {
                encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.totalFreeMonth)
            }
        }
    }

    /**
     * Wrapped in nullable to match the nullable element calls used above.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
    )
}
