package app.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import N0.q0_2
import N0.*

/**
 * Effect helper that manages delayed visibility changes: cancels the pending job, then either
 * sets the visible flag after a short delay or clears it at once.
 */
class ResetVisibilityLambda(
    private val jobRef: androidx.compose.runtime.MutableState<Job?>,
    private val showFlag: androidx.compose.runtime.MutableState<Boolean>,
    private val visibleFlag: androidx.compose.runtime.MutableState<Boolean>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Cancelling first stops an earlier delayed job from setting visibleFlag true after a
        // later hide.
        jobRef.value?.cancel()
        if (showFlag.value) {
            jobRef.value = scope.launch {
                // visibleFlag becomes true only if this job survives the 350 ms without being
                // cancelled.
                delay(350)
                visibleFlag.value = true
            }
        } else {
            visibleFlag.value = false
        }
    }
}
