package app.album2

/** An album page that failed on any other error: loading it again won't help. */
object FatalState
