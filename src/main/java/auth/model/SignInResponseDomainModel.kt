/*
 * Holds the access, refresh and ID tokens returned by a sign-in.
 */
package auth.model

data class SignInResponseDomainModel(
    val accessToken: String,
    val refreshToken: String,
    val idToken: String
)
