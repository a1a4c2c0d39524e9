/*
 * Sign-in credentials: two required strings, converted by SignInRequestApiModelSerializer under
 * the keys username and password.
 */
package app.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = SignInRequestApiModelSerializer::class)
data class SignInRequestApiModel(
    @SerialName("username")
    val username: String,
    @SerialName("password")
    val password: String
){
    companion object
}
