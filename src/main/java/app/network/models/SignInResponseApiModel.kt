package app.network.models

import kotlinx.serialization.Serializable

/**
 * Tokens of a sign-in or refresh answer; each may be absent and then stays null.
 */
@Serializable(with = SignInResponseApiModelSerializer::class)
public data class SignInResponseApiModel(
    public val accessToken: String? = null,
    public val refreshToken: String? = null,
    public val idToken: String? = null,
)
