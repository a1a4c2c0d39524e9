package app.effects

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The activity behind context (app.util.AbstractStreamDecoder.findActivity, whose file is not
 * built yet): wrappers are unwrapped through baseContext; a non-wrapper gives null.
 */
internal fun findActivity(context: Context): Activity? = when (context) {
    is Activity -> context
    is ContextWrapper -> findActivity(context.baseContext)
    else -> null
}
