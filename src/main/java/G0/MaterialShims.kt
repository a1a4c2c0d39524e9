/*
 * Wraps Material 2 composables and defaults in static functions that take primitive arguments.
 * Each body runs inside composer.runComposable and converts its inputs before calling the library:
 * a packed Long colour becomes Color through toULong, a Float becomes Dp and a Long becomes
 * TextUnit. Where a `defaults` mask is taken, a set bit replaces the passed value with the library
 * default and a clear bit uses the argument. With its bit clear, a null modifier throws at the !!.
 * None of the functions reads the incoming `changed` words.
 */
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

/**
 * Material 2's Colors class itself, so values of this type pass through with no conversion.
 */
typealias w_2 = androidx.compose.material.Colors

/** IconKt. */
object T_2 {
    /** Icon(painter, contentDescription, modifier, tint). */
    @JvmStatic fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            // Mask value 4 selects Modifier and value 8 selects the tint. The default tint is
            // LocalContentColor.current with its alpha replaced by LocalContentAlpha.current. For
            // example, defaults 12 takes both defaults, while defaults 8 with a null modifier
            // throws.
            Icon(painter, contentDescription, if (defaults and 4 != 0) Modifier else modifier!!,
                if (defaults and 8 != 0) LocalContentColor.current.copy(alpha = LocalContentAlpha.current) else Color(tint.toULong()))
        }
    /** Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            // The three-argument overload below always ORs in 4, so its null modifier never
            // reaches the !!.
            Icon(imageVector, contentDescription, if (defaults and 4 != 0) Modifier else modifier!!,
                if (defaults and 8 != 0) LocalContentColor.current.copy(alpha = LocalContentAlpha.current) else Color(tint.toULong()))
        }
    /**
     * Icon(imageVector, contentDescription, tint) as app.compose.MoreOptionsLambda calls it: R8 dropped
     * the modifier, which that caller leaves to its default (mask bit 4).
     */
    @JvmStatic fun b(imageVector: ImageVector, contentDescription: String?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        b(imageVector, contentDescription, null, tint, composer, changed, defaults or 4)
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
            // A null modifier means Modifier and enabled = true, whatever `enabled` holds. A
            // non-null modifier keeps `enabled` as given. So (null, false) gives an enabled
            // button, (m, false) gives a disabled one, and a null modifier cannot express a
            // disabled button.
            IconButton(onClick.uncheckedCast(), modifier ?: Modifier, enabled || modifier == null, content = content.uncheckedCast())
        }
}

/** ContentColorKt: LocalContentColor. */
object A_2 {
    /**
     * This field is the CompositionLocal object, not a colour. Readers call .current during
     * composition, as T_2 does for its default tint.
     */
    @JvmField val a = LocalContentColor
}

/** ContentAlphaKt: LocalContentAlpha. */
object z {
    /**
     * Like the field in A_2, this holds the CompositionLocal object. T_2 combines it with
     * LocalContentColor to build the default icon tint.
     */
    @JvmField val a = LocalContentAlpha
}

/** ColorsKt: LocalColors. */
object y_2 {
    /**
     * LocalColors is internal to the material library, and the file-level INVISIBLE_MEMBER
     * suppressions let this reference compile.
     */
    @JvmField val a = androidx.compose.material.LocalColors
}

/** TextKt. */
object Z0_2 {
    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
     * maxLines, minLines, onTextLayout, style)$default; R8 dropped the parameters every caller left null
     * (fontStyle, fontFamily, textDecoration). `defaults` bits follow Text's own parameter order.
     */
    @JvmStatic fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?,
                     letterSpacing: Long, textAlign: androidx.compose.ui.text.style.TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
                     maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: androidx.compose.ui.text.TextStyle?,
                     composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        composer.runComposable {
            // The mask values are 2 modifier, 4 color, 8 fontSize, 32 fontWeight, 128
            // letterSpacing, 512 textAlign, 1024 lineHeight, 2048 overflow, 4096 softWrap, 8192
            // maxLines, 16384 minLines, 32768 onTextLayout and 65536 style. For example, defaults
            // 6 gives Modifier and Color.Unspecified and takes everything else from the arguments.
            // A null onTextLayout or style also falls back to its default even when its bit is
            // clear; only the modifier throws on null.
            androidx.compose.material.Text(
                text,
                if (defaults and 2 != 0) Modifier else modifier!!,
                if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()),
                if (defaults and 8 != 0) androidx.compose.ui.unit.TextUnit.Unspecified else androidx.compose.ui.unit.TextUnit(fontSize),
                fontWeight = if (defaults and 32 != 0) null else fontWeight,
                letterSpacing = if (defaults and 128 != 0) androidx.compose.ui.unit.TextUnit.Unspecified else androidx.compose.ui.unit.TextUnit(letterSpacing),
                textAlign = if (defaults and 512 != 0) null else textAlign,
                lineHeight = if (defaults and 1024 != 0) androidx.compose.ui.unit.TextUnit.Unspecified else androidx.compose.ui.unit.TextUnit(lineHeight),
                overflow = if (defaults and 2048 != 0) androidx.compose.ui.text.style.TextOverflow.Clip else androidx.compose.ui.text.style.TextOverflow(overflow),
                softWrap = if (defaults and 4096 != 0) true else softWrap,
                maxLines = if (defaults and 8192 != 0) Int.MAX_VALUE else maxLines,
                minLines = if (defaults and 16384 != 0) 1 else minLines,
                onTextLayout = if (defaults and 32768 != 0 || onTextLayout == null) ({}) else onTextLayout.uncheckedCast(),
                style = if (defaults and 65536 != 0 || style == null) androidx.compose.material.LocalTextStyle.current else style)
        }
}

/** ButtonDefaults. */
object l_2 {
    /** buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor). */
    @JvmStatic fun a(backgroundColor: Long, contentColor: Long, disabledBackgroundColor: Long, disabledContentColor: Long,
                     composer: Composer, changed: Int, defaults: Int): androidx.compose.material.ButtonColors =
        composer.runComposable {
            // The defaults mask is not read here. All four colours always come from the arguments,
            // so a caller must pass real packed colours.
            androidx.compose.material.ButtonDefaults.buttonColors(Color(backgroundColor.toULong()), Color(contentColor.toULong()),
                Color(disabledBackgroundColor.toULong()), Color(disabledContentColor.toULong()))
        }

    /** elevation(defaultElevation, pressedElevation, disabledElevation, hoveredElevation, focusedElevation). */
    @JvmStatic fun b(defaultElevation: Float, pressedElevation: Float, disabledElevation: Float, hoveredElevation: Float,
                     focusedElevation: Float, composer: Composer, changed: Int, defaults: Int): androidx.compose.material.ButtonElevation =
        composer.runComposable {
            // Again the mask is ignored. Each of the five Float elevations becomes a Dp from its
            // argument.
            androidx.compose.material.ButtonDefaults.elevation(androidx.compose.ui.unit.Dp(defaultElevation),
                androidx.compose.ui.unit.Dp(pressedElevation), androidx.compose.ui.unit.Dp(disabledElevation),
                androidx.compose.ui.unit.Dp(hoveredElevation), androidx.compose.ui.unit.Dp(focusedElevation))
        }
}

/** ProgressIndicatorKt. */
object o0_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap); defaults 4, 8, 16. */
    @JvmStatic fun a(modifier: Modifier?, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int,
                     composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            // In this mask the modifier is value 1, not 4 as in T_2. The defaults are: 2,
            // MaterialTheme.colors.primary; 4, the library stroke width; 8, Transparent; 16, a
            // Square cap. For example, defaults 30 keeps only the passed modifier, while defaults
            // 31 takes everything from the library.
            androidx.compose.material.CircularProgressIndicator(
                if (defaults and 1 != 0) Modifier else modifier!!,
                if (defaults and 2 != 0) androidx.compose.material.MaterialTheme.colors.primary else Color(color.toULong()),
                if (defaults and 4 != 0) androidx.compose.material.ProgressIndicatorDefaults.StrokeWidth else androidx.compose.ui.unit.Dp(strokeWidth),
                if (defaults and 8 != 0) Color.Transparent else Color(backgroundColor.toULong()),
                if (defaults and 16 != 0) androidx.compose.ui.graphics.StrokeCap.Square else androidx.compose.ui.graphics.StrokeCap(strokeCap))
        }
}

/**
 * AppBarKt: TopAppBar(title, modifier, navigationIcon, actions, backgroundColor, contentColor,
 * elevation) as app.ui.support.ComposeUtils.AppToolbar calls it (R8-trimmed).
 */
object k {
    /**
     * This function has no defaults mask. Only actions is non-null, and title, modifier and
     * navigationIcon may be null.
     */
    @JvmStatic fun c(title: Function2<*, *, *>?, modifier: Modifier?, navigationIcon: Function2<*, *, *>?, actions: Function3<*, *, *, *>,
                     backgroundColor: Long, contentColor: Long, elevation: Float, composer: Composer, changed: Int) =
        composer.runComposable {
            // TopAppBar requires a title, so a null title becomes an empty lambda. A null
            // navigationIcon is passed on as null, which gives the bar no navigation slot. A null
            // modifier becomes Modifier.
            androidx.compose.material.TopAppBar(
                title = title?.uncheckedCast<@androidx.compose.runtime.Composable () -> Unit>() ?: {},
                modifier = modifier ?: Modifier,
                navigationIcon = navigationIcon?.uncheckedCast<@androidx.compose.runtime.Composable () -> Unit>(),
                actions = actions.uncheckedCast<@androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit>(),
                backgroundColor = Color(backgroundColor.toULong()),
                contentColor = Color(contentColor.toULong()),
                elevation = androidx.compose.ui.unit.Dp(elevation)
            )
        }
}
