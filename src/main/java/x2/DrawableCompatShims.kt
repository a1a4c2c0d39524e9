@file:Suppress("ClassName")

package x2

// Obfuscated androidx.core.graphics.drawable.DrawableCompat as the first commit calls it:
// a_2.h = setTintList, a_2.i = setTintMode.

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

object a_2 {
    @JvmStatic fun h(drawable: Drawable, tint: ColorStateList?) = DrawableCompat.setTintList(drawable, tint)

    @JvmStatic fun i(drawable: Drawable, tintMode: PorterDuff.Mode) = DrawableCompat.setTintMode(drawable, tintMode)
}
