/*
 * Converts SignUpRequestApiModel to and from a structured format under seven keys named after its
 * fields. Decoding accepts elements in any order, stores each in a local and sets its bit in a
 * mask. It then passes everything to the model's seenFields constructor, which throws a
 * missing-field exception unless all seven bits are set. Encoding writes every field in index
 * order, and absent optional profile fields are written as explicit nulls.
 */
package app.network.models

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SignUpRequestApiModelSerializer : GeneratedSerializer<SignUpRequestApiModel> {

    /**
     * Every element is marked non-optional, including the nullable ones. Each key must therefore
     * appear in the input even when its value is null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.example.homes.core.network.models.SignUpRequestApiModel", this, 7).apply {
        addElement("email", false)
        addElement("password", false)
        addElement("countryCode", false)
        addElement("firstname", false)
        addElement("lastname", false)
        addElement("referralCode", false)
        addElement("phoneNumber", false)
    }

    /**
     * Indices 0 and 1 use plain string serializers, and 2 to 6 use nullable ones. The order
     * matches the descriptor.
     */
    private val __childSerializers = arrayOf<KSerializer<*>>(
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun childSerializers(): Array<KSerializer<*>> {
        return __childSerializers
    }

    /**
     * Decoding does not check for missing keys itself; that check happens when the mask reaches
     * the model constructor.
     */
    override fun deserialize(decoder: Decoder): SignUpRequestApiModel {
        val descriptor = descriptor
        val __compositeDecoder = decoder.beginStructure(descriptor)

        var __unused = true
        // Bits 0x01 to 0x40 track email through phoneNumber. Complete input leaves the mask at
        // 0x7f.
        var __seenFields = 0
        var email: String? = null
        var password: String? = null
        var countryCode: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var referralCode: String? = null
        var phoneNumber: String? = null

        while (__unused) {
            when (val index: Int = __compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    // email and password are read as non-nullable strings. The remaining fields go
                    // through decodeNullableSerializableElement, so a null value there is
                    // accepted.
                    email = __compositeDecoder.decodeStringElement(descriptor, 0)
                    __seenFields = (__seenFields or 0x00000001)
                }
                1 -> {
                    password = __compositeDecoder.decodeStringElement(descriptor, 1)
                    __seenFields = (__seenFields or 0x00000002)
                }
                2 -> {
                    // The current value is passed back to the decoder as the previous value for
                    // this element.
                    countryCode = __compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), countryCode)
                    __seenFields = (__seenFields or 0x00000004)
                }
                3 -> {
                    firstname = __compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), firstname)
                    __seenFields = (__seenFields or 0x00000008)
                }
                4 -> {
                    lastname = __compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), lastname)
                    __seenFields = (__seenFields or 0x00000010)
                }
                5 -> {
                    referralCode = __compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), referralCode)
                    __seenFields = (__seenFields or 0x00000020)
                }
                6 -> {
                    phoneNumber = __compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), phoneNumber)
                    // phoneNumber sets the highest bit, 0x40, which completes the 0x7f mask.
                    __seenFields = (__seenFields or 0x00000040)
                }
                -1 -> {
                    // -1 ends the loop. A missing key is not caught here but afterward, by the
                    // constructor's mask check.
                    __unused = false
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }

        __compositeDecoder.endStructure(descriptor)
        // If, say, referralCode was absent, the mask is 0x5f (0x7f minus 0x20) and construction
        // throws.
        return SignUpRequestApiModel(__seenFields, email, password, countryCode, firstname, lastname, referralCode, phoneNumber)
    }

    /**
     * No shouldEncodeElementDefault check is made, so all seven keys are always written. This
     * matches the decoder's rule that every key be present.
     */
    override fun serialize(encoder: Encoder, value: SignUpRequestApiModel) {
        val __compositeEncoders = encoder.beginStructure(descriptor)

        with(__compositeEncoders) {
            encodeStringElement(descriptor, 0, value.email)
            encodeStringElement(descriptor, 1, value.password)
            // A null countryCode is still written, as an explicit null, keeping the key in the
            // output.
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.countryCode)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.firstname)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.lastname)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.referralCode)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.phoneNumber)
        }

        __compositeEncoders.endStructure(descriptor)
    }
}
