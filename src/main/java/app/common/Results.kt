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
