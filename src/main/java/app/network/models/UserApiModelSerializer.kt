/*
 * Converts UserApiModel as a structure of nine elements, where identifier is required and non-null
 * and the rest are optional and nullable. The roles element reuses the list serializer stored in
 * the model's companion, cast back to KSerializer<List<String>> at each use. Decoding fills nine
 * locals and a presence mask, then calls the mask constructor, which rejects input without
 * identifier. Encoding always writes identifier and skips null fields unless the format asks for
 * defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object UserApiModelSerializer : GeneratedSerializer<UserApiModel> {
    /**
     * The index order here is also the order of the mask bits, the locals sout0 to sout8 and the
     * constructor arguments. Element n maps to bit 1 shl n.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.UserApiModel", this, 9).apply {
            addElement("identifier", isOptional = false)
            addElement("reference", isOptional = true)
            addElement("firstname", isOptional = true)
            addElement("lastname", isOptional = true)
            addElement("email", isOptional = true)
            addElement("phoneNumber", isOptional = true)
            addElement("roles", isOptional = true)
            addElement("countryCode", isOptional = true)
            addElement("locale", isOptional = true)
        }


    /**
     * Slot 6 comes from the companion and is made nullable. The unchecked cast holds only while
     * that slot is a List<String> serializer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = UserApiModel.childSerializers.let {
        arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            (it[6] as KSerializer<List<String>>).nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): UserApiModel {
        return decoder.beginStructure(descriptor).run {
            // Read once, so each roles element is decoded with the same serializer instance that
            // serialize uses.
            val childSerializers = UserApiModel.childSerializers
            // Holds up to nine bits, reaching 511 when every key arrives. For input with
            // identifier, email and roles, it is 1 or 16 or 64 = 81.
            var bitMask0 = 0
            var sout0: String? = null
            var sout1: String? = null
            var sout2: String? = null
            var sout3: String? = null
            var sout4: String? = null
            var sout5: String? = null
            var sout6: List<String>? = null
            var sout7: String? = null
            var sout8: String? = null
            var decode = true

            while (decode) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> decode = false
                    0 -> {
                        // identifier is read as a plain string, so, unlike the other elements, a
                        // null value is not accepted for it.
                        sout0 = decodeStringElement(descriptor, index)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        sout1 = decodeNullableSerializableElement(descriptor, index, String.serializer(), sout1)
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        sout2 = decodeNullableSerializableElement(descriptor, index, String.serializer(), sout2)
                        bitMask0 = bitMask0 or 4
                    }
                    3 -> {
                        sout3 = decodeNullableSerializableElement(descriptor, index, String.serializer(), sout3)
                        bitMask0 = bitMask0 or 8
                    }
                    4 -> {
                        sout4 = decodeNullableSerializableElement(descriptor, index, String.serializer(), sout4)
                        bitMask0 = bitMask0 or 16
                    }
                    5 -> {
                        sout5 = decodeNullableSerializableElement(descriptor, index, String.serializer(), sout5)
                        bitMask0 = bitMask0 or 32
                    }
                    6 -> {
                        sout6 = decodeNullableSerializableElement(descriptor, index, childSerializers[6] as KSerializer<List<String>>, sout6)
                        bitMask0 = bitMask0 or 64
                    }
                    7 -> {
                        sout7 = decodeNullableSerializableElement(descriptor, index, String.serializer(), sout7)
                        bitMask0 = bitMask0 or 128
                    }
                    8 -> {
                        sout8 = decodeNullableSerializableElement(descriptor, index, String.serializer(), sout8)
                        bitMask0 = bitMask0 or 256
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // endStructure has to run before the model is built so the decoder finishes reading
            // this object.
            endStructure(descriptor)
            // If bit 1 is missing, the constructor throws a missing-field error. Any other missing
            // bit turns its field into null.
            UserApiModel(bitMask0, sout0, sout1, sout2, sout3, sout4, sout5, sout6, sout7, sout8)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, obj: UserApiModel) {
        encoder.beginStructure(descriptor).apply {
            val childSerializers = UserApiModel.childSerializers
            // identifier is written unconditionally and never as null, matching its required,
            // non-null element.
            encodeStringElement(descriptor, 0, obj.identifier)
            // Every optional field follows one rule: a null value is omitted unless
            // shouldEncodeElementDefault is true for its index. Omitting it round-trips to null
            // because its mask bit stays clear on decoding.
            if (shouldEncodeElementDefault(descriptor, 1) || obj.reference != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), obj.reference)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || obj.firstname != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), obj.firstname)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || obj.lastname != null) {
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), obj.lastname)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || obj.email != null) {
                encodeNullableSerializableElement(descriptor, 4, String.serializer(), obj.email)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || obj.phoneNumber != null) {
                encodeNullableSerializableElement(descriptor, 5, String.serializer(), obj.phoneNumber)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || obj.roles != null) {
                // roles is written with the companion's list serializer, the same one deserialize
                // uses.
                encodeNullableSerializableElement(descriptor, 6, childSerializers[6] as KSerializer<List<String>>, obj.roles)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || obj.countryCode != null) {
                encodeNullableSerializableElement(descriptor, 7, String.serializer(), obj.countryCode)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || obj.locale != null) {
                encodeNullableSerializableElement(descriptor, 8, String.serializer(), obj.locale)
            }
            endStructure(descriptor)
        }
    }
}
