/*
 * Nullable contact fields; any absent from input decode as null.
 */
package sdk.config

import kotlinx.serialization.Serializable

@Serializable
data class ContactDetailsApiModel(
    val phoneNumber: String? = null,
    val email: String? = null,
    val chatUrl: String? = null
)
