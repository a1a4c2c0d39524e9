package billingerrors

import errors.AlbumError

/**
 * The billing products could not be fetched from the backend, or none came back.
 */
data class ProductFetchError(val code: Int) : AlbumError {
    override val message: String
        get() = "Products could not be fetched (code:$code)"
}
