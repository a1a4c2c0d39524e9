package billing

/**
 * Wraps a single URL string so it can be used as a PrefsHolder.
 */
data class Url(val url: String) :PrefsHolder
