/*
 * Shares the photo held in stateHolder: when one is present, it asks the factory to act on it with
 * the context as an Activity and runs onDone once that work completes.
 */
package app.main

import F6.f_2
import N0.q0_2
import android.app.Activity
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import F6.c
import m7.a
import N0.*

class PhotoShareCoroutine(
    val stateHolder: q0_2,
    val factory: m7.b_2,
    val context: Context,
    val onDone: () -> Unit
) {
    suspend fun run(scope: CoroutineScope) {
        val photo = stateHolder.value as m7.a_2? ?: return
        // The cast throws if the context is not an Activity.
        val activity = context as Activity
        val callback: f_2 = CompletionCallback(onDone, 1)
        (factory as m7.e_2).a(activity, photo).c(callback)
    }
}
