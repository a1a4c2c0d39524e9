/*
 * Holds sign-up request data: a required email and password plus five nullable profile fields.
 * SignUpRequestApiModelSerializer decodes into locals and a seven-bit mask, then calls the
 * seenFields constructor. That constructor rejects the result unless every key was present,
 * including the nullable ones.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = SignUpRequestApiModelSerializer::class)
data class SignUpRequestApiModel(
    val email: String,
    val password: String,
    val countryCode: String?,
    val firstname: String?,
    val lastname: String?,
    val referralCode: String?,
    val phoneNumber: String?
) {
    // Used by the serializer: all seven fields are required, so every bit of seenFields must be set.
    @OptIn(InternalSerializationApi::class)
    constructor(
        seenFields: Int,
        email: String?,
        password: String?,
        countryCode: String?,
        firstname: String?,
        lastname: String?,
        referralCode: String?,
        phoneNumber: String?
    ) : this(
        kotlin.run {
            // 0x7f is 127, covering bits 1 through 64 for the seven fields. A body missing only
            // phoneNumber gives 63 and fails at this check.
            if (127 != (seenFields and 0x7f)) {
                throwMissingFieldException(seenFields, 127, SignUpRequestApiModelSerializer.descriptor)
            }
            // Past the check both of the first two bits are set, so email and password were
            // decoded as non-nullable strings.
            email!!
        },
        password!!,
        countryCode,
        firstname,
        lastname,
        referralCode,
        phoneNumber
    )
}
