/*
 * Adapts Android lifecycle events to one of several receivers, chosen by kind. Kind 0 passes owner
 * and event to a two-argument function, and kind 1 passes only the event. Kind 2 stores the
 * event's target state on an s_2 and its l_2 entries. Every other kind sets
 * ForegroundTracker.isInForeground on start and stop. target must have the type its kind expects,
 * or the cast throws ClassCastException.
 */
package app.lifecycle

import Ph.f_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import i3.l_2
import i3.s_2
import v3.ForegroundTracker

// One observer class shared by several lifecycle callbacks; kind selects the callback, target holds its receiver.
class LifecycleAdapter(
    val target: Any,
    val kind: Int
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> (target as Function2<LifecycleOwner, Lifecycle.Event, Unit>).invoke(source, event)
            1 -> (target as Function1<Lifecycle.Event, Unit>).invoke(event)
            2 -> {
                val navController = target as s_2
                navController.r = event.targetState
                navController.c?.let {
                    val entries = f_2.J0(navController.g) as ArrayList<l_2>
                    for (entry in entries) {
                        entry.d = event.targetState
                        entry.c()
                    }
                }
            }
            else -> {
                val tracker = target as ForegroundTracker
                when (event) {
                    Lifecycle.Event.ON_START -> tracker.isInForeground = true
                    Lifecycle.Event.ON_STOP -> tracker.isInForeground = false
                    else -> {}
                }
            }
        }
    }
}
