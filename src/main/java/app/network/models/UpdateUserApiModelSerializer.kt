/*
 * Serializable user update of six optional fields; absent fields decode to null, allowing partial
 * payloads.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateUserApiModel(
    val firstname: String? = null,
    val lastname: String? = null,
    val countryCode: String? = null,
    val email: String? = null,
    val locale: String? = null,
    val phoneNumber: String? = null,
)
