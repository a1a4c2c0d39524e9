/*
 * Carries one required email string, serialized under the key email.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordBodyApiModel(

    val email: String

)
