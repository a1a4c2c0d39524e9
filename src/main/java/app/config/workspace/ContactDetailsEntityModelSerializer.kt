/*
 * Converts ContactDetailsEntityModel to and from a three-element structure of nullable strings.
 * Every element is marked optional, so decoding accepts any subset. It tracks which ones arrived
 * in seen and builds the model through its bitmask constructor, which leaves the absent ones null.
 * Encoding skips an element that is null unless the format asks for defaults to be written.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config.workspace

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ContactDetailsEntityModelSerializer: GeneratedSerializer<ContactDetailsEntityModel> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.ContactDetailsEntityModel", this, 3).apply {
            // true marks each element optional, so a missing key is not an error when decoding.
            addElement("phoneNumber", true)
            addElement("email", true)
            addElement("chatUrl", true)
        }

    /**
     * The same nullable string serializer fills all three slots, one per element in descriptor
     * order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = StringSerializer.nullable.let{
            arrayOf(it, it, it)
        }

    override fun deserialize(decoder: Decoder): ContactDetailsEntityModel
            = decoder.beginStructure(descriptor).let{ input ->
        var seen = 0
        var phoneNumber: String? = null
        var email: String? = null
        var chatUrl: String? = null
        var readAll = true
        while (readAll) {
            when (val i = input.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                // An explicit null in the input is accepted and still sets the bit; input holding
                // only email: null gives seen = 2 and a model with all three fields null.
                0 -> {phoneNumber = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, phoneNumber); seen = seen or 1}
                1 -> {email = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, email); seen = seen or 2}
                2 -> {chatUrl = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, chatUrl); seen = seen or 4}
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
            ContactDetailsEntityModel(seen, phoneNumber, email, chatUrl,)
    }

    override fun serialize(encoder: Encoder, value: ContactDetailsEntityModel) {
        encoder.beginStructure(descriptor).apply{
        // Null equals the declared default, so a null phone number is written only when
        // shouldEncodeElementDefault returns true, while a non-null one is always written.
        if (shouldEncodeElementDefault(descriptor, 0) || value.phoneNumber != null)
                encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.phoneNumber)
        if (shouldEncodeElementDefault(descriptor, 1) || value.email != null)
                encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.email)
        if (shouldEncodeElementDefault(descriptor, 2) || value.chatUrl != null)
                encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.chatUrl)
            endStructure(descriptor)
        }
    }
}
