@file:Suppress("UNCHECKED_CAST")

package app.dispatch

import java.util.concurrent.Future

/**
 * R8-merged runnable: kind 13 is the listener DispatchRunnable kind 4 adds to CameraX's
 * ExtensionsManager future; it hands the loaded manager to a.
 */
class DispatchTask(private val kind: Int, private val a: Any?, private val b: Any?) : Runnable {
    override fun run() {
        when (kind) {
            13 -> (a as Function1<Any?, Any?>).invoke((b as Future<*>).get())
            else -> TODO("DispatchTask kind $kind")
        }
    }
}
