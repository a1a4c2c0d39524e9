/*
 * Holds a user record from the network in which only identifier is required; the other eight
 * fields are optional and nullable. The mask constructor enforces that rule for decoded input. The
 * companion keeps the one non-trivial child serializer, the one for roles, which
 * UserApiModelSerializer shares.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = UserApiModelSerializer::class)
data class UserApiModel(
    val identifier: String,
    val reference: String?,
    val firstname: String?,
    val lastname: String?,
    val email: String?,
    val phoneNumber: String?,
    val roles: List<String>?,
    val countryCode: String?,
    val locale: String?
) {
    // Used by the serializer: "identifier" is required, every other field whose bit is not set in seen0 falls back to null.
    @OptIn(InternalSerializationApi::class)
    constructor(
        seen0: Int,
        identifier: String?,
        reference: String?,
        firstname: String?,
        lastname: String?,
        email: String?,
        phoneNumber: String?,
        roles: List<String>?,
        countryCode: String?,
        locale: String?
    ) : this(
        identifier.also {
            // Bit 1 marks identifier. A mask such as 0x1FE, which has every other field but not
            // identifier, throws before the cast below runs.
            if (1 != (seen0 and 1)) {
                throwMissingFieldException(seen0, 1, UserApiModelSerializer.descriptor)
            }
        } as String,
        if ((seen0 and 2) == 0) null else reference,
        if ((seen0 and 4) == 0) null else firstname,
        if ((seen0 and 8) == 0) null else lastname,
        if ((seen0 and 16) == 0) null else email,
        if ((seen0 and 32) == 0) null else phoneNumber,
        if ((seen0 and 64) == 0) null else roles,
        if ((seen0 and 128) == 0) null else countryCode,
        if ((seen0 and 256) == 0) null else locale
    )

    companion object {
        // Indexed by element, with only slot 6 filled: the string-list serializer for roles. The
        // serializer casts that slot back to its list type wherever it is used.
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null, null, null, null, null, null,
            ListSerializer(String.serializer()), null, null
        )
    }
}
