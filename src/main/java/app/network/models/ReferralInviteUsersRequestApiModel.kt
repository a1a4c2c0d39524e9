/*
 * Carries the required list of recipient email addresses for an invite request and keeps the list
 * serializer that its serializer object reuses.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class ReferralInviteUsersRequestApiModel(val recipientsEmails: List<String>) {

    // Used by the serializer; seen1 has one bit per decoded element.
    @OptIn(InternalSerializationApi::class)
    internal constructor(seen1: Int, recipientsEmails: List<String>?) : this(
        recipientsEmails = kotlin.run {
            // With bit 0x1 clear the list was never decoded, so a MissingFieldException is thrown.
            // An empty list still sets the bit and is accepted.
            if (0x1 != (seen1 and 0x1)) {
                throwMissingFieldException(seen1, 0x1, ReferralInviteUsersRequestApiModelSerializer.descriptor)
            }
            recipientsEmails!!
        },
    )

    companion object {
        // Built once, and index 0 is read by the serializer object in every direction.
        internal val childSerializers: Array<KSerializer<List<String>>> = arrayOf(ListSerializer(String.serializer()))
    }
}
