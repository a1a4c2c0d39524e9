package app.util5

/**
 * The "email_cyvinor" property of the sign-up analytics events: whether the address is one of the
 * company's own (its domain, cyvinor.com), so internal sign-ups can be told apart.
 */
fun String.toEmailFlag(): Boolean = endsWith("@cyvinor.com", ignoreCase = true)
