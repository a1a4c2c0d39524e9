/*
 * Converts ReferralInviteUsersRequestApiModel to and from a structure whose one required element,
 * recipientsEmails, is a list of strings. Both directions take the list serializer from the
 * model's companion childSerializers array, so it is defined in one place. deserialize records in
 * a one-bit mask whether the list appeared, and the model's seen1 constructor throws if it did
 * not.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ReferralInviteUsersRequestApiModelSerializer : GeneratedSerializer<ReferralInviteUsersRequestApiModel> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.ReferralInviteUsersRequestApiModel", this, 1).apply {
            // The element is required, so input without recipientsEmails fails in the model
            // constructor rather than giving an empty list.
            addElement("recipientsEmails", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ReferralInviteUsersRequestApiModel.childSerializers[0])

    override fun deserialize(decoder: Decoder): ReferralInviteUsersRequestApiModel {
        // The array is read once into a local, so every loop iteration uses the same entry.
        val localchildSerializers = ReferralInviteUsersRequestApiModel.childSerializers
        var bitsField0 = 0
        var recipientsEmails: List<String>? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        recipientsEmails = decodeSerializableElement<List<String>>(descriptor, i, localchildSerializers[0], recipientsEmails)
                        // The bit is set only after the whole list has been decoded.
                        bitsField0 = bitsField0 or 0x1
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        return ReferralInviteUsersRequestApiModel(
            seen1 = bitsField0,
            recipientsEmails = recipientsEmails,
        )
    }

    override fun serialize(encoder: Encoder, value: ReferralInviteUsersRequestApiModel) {
        val localchildSerializers = ReferralInviteUsersRequestApiModel.childSerializers
        encoder.encodeStructure(descriptor) {
            // The list is always written, even when it is empty, because the element has no
            // default to skip.
            encodeSerializableElement(descriptor, 0, localchildSerializers[0], value.recipientsEmails)
        }
    }
}
