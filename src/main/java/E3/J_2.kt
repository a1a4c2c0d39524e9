@file:Suppress("ClassName")

package E3

import android.app.Activity
import android.content.Context

/** E3.J_2 is an R8-merged holder; n0 = findActivity (app.effects.findActivity). */
object J_2 {
    @JvmStatic fun n0(context: Context): Activity? = app.effects.findActivity(context)

    /** e0 = Preconditions.checkState(expression, message), message first. */
    @JvmStatic fun e0(message: String, expression: Boolean) {
        if (!expression) throw IllegalStateException(message)
    }

    /** X = Preconditions.checkArgumentNonnegative(value). */
    @JvmStatic fun X(value: Int): Int {
        if (value < 0) throw IllegalArgumentException()
        return value
    }

    /** androidx.tracing: u0 = Trace.isEnabled(). */
    @JvmStatic fun u0(): Boolean = androidx.tracing.Trace.isEnabled()

    /** androidx.tracing: D0 = the section label cut to Trace's 127-character limit. */
    @JvmStatic fun D0(label: String): String = if (label.length <= 127) label else label.substring(0, 127)
}
