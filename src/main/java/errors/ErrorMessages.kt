package errors

/**
 * The readable message of an error a Result2 carries: an AlbumError's message, or the error's text.
 */
fun Any.message(): String = (this as? AlbumError)?.message ?: toString()
