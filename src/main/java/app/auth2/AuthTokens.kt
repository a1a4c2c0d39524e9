package auth2

/**
 * Access, refresh and ID tokens of a session.
 */
data class AuthTokens(
    val accessToken: String,
    val refreshToken: String,
    val idToken: String
) {
    /**
     * Overrides the data class default; the printed name is RefreshTokenDataDomainModel.
     */
    override fun toString(): String =
        "RefreshTokenDataDomainModel(accessToken=$accessToken, refreshToken=$refreshToken, idToken=$idToken)"
}
