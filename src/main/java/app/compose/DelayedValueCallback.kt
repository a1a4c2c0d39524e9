/*
 * Suspends one second, then hands onResult the string the state holds at that moment.
 */
package app.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayedValueCallback(valueState: MutableState<String>, onResult: (String) -> Unit) {
    delay(1000)
    val value = valueState.value
    onResult(value)
}
