/*
 * Sets flag1 after 30 ms, then flag2 60 ms later, about 90 ms in; cancellation before then leaves
 * them unset.
 */
package app.paywall

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class DelayedFlagLambda(
    private val flag1: MutableState<Boolean>,
    private val flag2: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        delay(30L)
        flag1.value = true
        delay(60L)
        flag2.value = true
    }
}
