package app.compat

// app.compat = androidx.core's ContextCompat as app.dispatch.DispatchRunnable kind 4 reads it.

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

object ContextExecutors {
    /** ContextCompat.getMainExecutor */
    @JvmStatic fun mainExecutor(context: Context): Executor = ContextCompat.getMainExecutor(context)
}
