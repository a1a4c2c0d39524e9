package app.logging

/**
 * Identifies the signed-in user to the crash and log reporting (app.logging.UserIdentifier).
 */
interface AccountStoreHolder {
    fun identify(userId: String, email: String)
}
