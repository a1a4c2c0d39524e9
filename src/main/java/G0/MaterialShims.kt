@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "unused")

package G0

// Obfuscated names of androidx.compose.material (Material 2) as the first commit calls them.
// Colours travel as the packed Long of Color.value; `defaults` is the default-argument mask.

import N0.runComposable
import N0.uncheckedCast
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

typealias w_2 = androidx.compose.material.Colors

/** IconKt. */
object T_2 {
    /** Icon(painter, contentDescription, modifier, tint). */
    @JvmStatic fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            Icon(painter, contentDescription, if (defaults and 4 != 0) Modifier else modifier!!,
                if (defaults and 8 != 0) LocalContentColor.current.copy(alpha = LocalContentAlpha.current) else Color(tint.toULong()))
        }
    /** Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            Icon(imageVector, contentDescription, if (defaults and 4 != 0) Modifier else modifier!!,
                if (defaults and 8 != 0) LocalContentColor.current.copy(alpha = LocalContentAlpha.current) else Color(tint.toULong()))
        }
}

/** IconButtonKt. */
object Q_2 {
    /**
     * IconButton(onClick, modifier, enabled) { content }. R8 dropped the interactionSource and the
     * defaults mask; every caller passes (null, false), the zero values of a defaulted modifier and
     * enabled, so a null modifier stands for both defaults (Modifier, enabled = true).
     */
    @JvmStatic fun a(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        composer.runComposable {
            IconButton(onClick.uncheckedCast(), modifier ?: Modifier, enabled || modifier == null, content = content.uncheckedCast())
        }
}

/** ContentColorKt: LocalContentColor. */
object A_2 {
    @JvmField val a = LocalContentColor
}

/** ContentAlphaKt: LocalContentAlpha. */
object z {
    @JvmField val a = LocalContentAlpha
}

/** ColorsKt: LocalColors. */
object y_2 {
    @JvmField val a = androidx.compose.material.LocalColors
}
