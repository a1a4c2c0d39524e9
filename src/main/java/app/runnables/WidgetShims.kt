@file:Suppress("ClassName", "unused", "RestrictedApi")

package app.runnables

// Library names the rewrite placed in this package: b0_2 = android.widget.TextView (the argument of
// TextViewCompat.getTextMetricsParams), N0_2 = appcompat's ResourceManagerInternal.

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.ResourceManagerInternal

typealias b0_2 = android.widget.TextView

/** ResourceManagerInternal.get(). */
object N0_2 {
    @JvmStatic fun b(): ResourceManagerInternal = ResourceManagerInternal.get()
}

/** ResourceManagerInternal.getDrawable(context, resId). */
fun ResourceManagerInternal.c(context: Context, resId: Int): Drawable? = getDrawable(context, resId)
