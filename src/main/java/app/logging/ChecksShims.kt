package app.logging

// app.logging.Checks = androidx.core.util.Preconditions as app.dispatch.DispatchRunnable kind 21 calls it.

import androidx.core.util.Preconditions

object Checks {
    /** Preconditions.checkState(expression, message) */
    @JvmStatic
    fun checkState(message: String, expression: Boolean) {
        Preconditions.checkState(expression, message)
    }
}
