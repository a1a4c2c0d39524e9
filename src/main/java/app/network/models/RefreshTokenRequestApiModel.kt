package app.network.models

import kotlinx.serialization.Serializable

/**
 * refreshToken has no default, so a body without that key fails to decode.
 */
@Serializable
data class RefreshTokenRequestApiModel(

    val refreshToken: String

)
