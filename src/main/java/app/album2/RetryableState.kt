package app.album2

/** An album page that failed on an API error (network, server): loading it again may succeed. */
object RetryableState
