package app.state2

/**
 * Outcome of a use case, repository or remote call: either a success holding its data, or an
 * error holding whatever error the layer reports (an AlbumError, a billing error, an API error
 * body...). Callers branch with `when` and pass the error on unchanged.
 */
sealed class Result2<out T>

/**
 * The success case. Callers read the data as `data`, `value` or `success`: one field.
 */
data class SuccessResult<out T>(val success: T) : Result2<T>() {
    val data: T get() = success
    val value: T get() = success
}

/**
 * The error case; the error is kept as given, so callers cast it to the type they expect.
 */
data class ErrorResult<out T>(val error: Any) : Result2<T>()
