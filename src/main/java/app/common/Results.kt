package app.common

import app.state2.Result2
import app.state2.SuccessResult

/**
 * The data of a success, or null for an error; written both as `result.getValueOrNull()` and as
 * `getValueOrNull(result)`.
 */
fun <T> Result2<T>.getValueOrNull(): T? = (this as? SuccessResult<T>)?.data

@JvmName("valueOrNullOf")
fun <T> getValueOrNull(result: Result2<T>): T? = result.getValueOrNull()

/**
 * Runs success with the data of a success, or failure with the error of an error (the login view
 * model branches on the sign-in result this way).
 */
inline fun <T, R> Result2<T>.fold(success: (T) -> R, failure: (Any) -> R): R = when (this) {
    is SuccessResult -> success(data)
    is app.state2.ErrorResult -> failure(error)
}
