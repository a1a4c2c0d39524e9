/*
 * Bridges calls that carry Material 3 arguments in a flattened form to the real
 * androidx.compose.material3 API: each object method takes colours as packed Longs, Dp values as
 * plain Floats, nullable modifiers and usually an Int mask, rebuilds the typed values, and calls
 * the library inside composer.runComposable. In most methods a set mask bit selects the library
 * default for its parameter, and the passed value is then not read; with the bit clear a nullable
 * modifier is forced non-null. Aliases and extension members expose SheetState, ColorScheme and
 * TopAppBarColors under short names, converting colours to and from packed Longs in both
 * directions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package K0

// Obfuscated names of androidx.compose.material3 (1.3) as the first commit calls them.
// Colours travel as the packed Long of Color.value, Dp as Float; `defaults` is the default-argument mask.

import N0.runComposable
import N0.uncheckedCast
import androidx.compose.foundation.Indication
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.fromToken
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

/**
 * Plain aliases: each names the same library type, so values pass between the alias and the
 * library name without any conversion.
 */
typealias s2_2 = SheetState
typealias V_2 = ColorScheme
typealias N2_2 = SnackbarHostState

/** SheetState.hide(). */
suspend fun SheetState.b() = hide()

/** IconKt. */
object y0_2 {
    /** Icon(painter, contentDescription, modifier, tint). */
    @JvmStatic fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            // Bit 4 of defaults replaces modifier with the empty Modifier and bit 8 replaces tint
            // with LocalContentColor.current; with defaults = 12 neither argument is read, so
            // modifier may then be null, while with defaults = 0 it must not be.
            Icon(painter, contentDescription, if (defaults and 4 != 0) Modifier else modifier!!,
                if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()))
        }
    /** Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            // Same mask rules as the painter overload above; only the image source differs.
            Icon(imageVector, contentDescription, if (defaults and 4 != 0) Modifier else modifier!!,
                if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()))
        }
}

/** ProgressIndicatorKt: CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
object O1_2 {
    /**
     * Mask bits 1, 2, 4, 8 and 16 select the defaults for modifier, color, strokeWidth, trackColor
     * and strokeCap, in that order.
     */
    @JvmStatic fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gap: Float, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            // strokeCap arrives as the raw Int of a StrokeCap and is wrapped again with
            // StrokeCap(strokeCap); e.g. defaults = 3 takes the default modifier and circularColor
            // but keeps the caller's strokeWidth, trackColor and strokeCap.
            CircularProgressIndicator(
                modifier = if (defaults and 1 != 0) Modifier else modifier!!,
                color = if (defaults and 2 != 0) androidx.compose.material3.ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                strokeWidth = if (defaults and 4 != 0) androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
                trackColor = if (defaults and 8 != 0) androidx.compose.material3.ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                strokeCap = if (defaults and 16 != 0) androidx.compose.material3.ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else androidx.compose.ui.graphics.StrokeCap(strokeCap)
            )
        }
}

/** DividerKt: HorizontalDivider(modifier, thickness, color); SnackbarHostKt: SnackbarHost(hostState, modifier, snackbar). */
object T1_2 {
    /**
     * SnackbarHost takes no mask: a null modifier falls back to the empty Modifier, and hostState
     * and snackbar are always passed as given.
     */
    @JvmStatic fun k(hostState: SnackbarHostState, modifier: Modifier?, snackbar: Function3<*, *, *, *>, composer: Composer, changed: Int) =
        composer.runComposable {
            // snackbar arrives as an untyped three-argument function and is cast to the composable
            // lambda over SnackbarData that SnackbarHost expects.
            androidx.compose.material3.SnackbarHost(hostState, modifier ?: Modifier,
                snackbar.uncheckedCast<@androidx.compose.runtime.Composable (androidx.compose.material3.SnackbarData) -> Unit>())
        }
    /**
     * Bits 1, 2 and 4 of defaults stand for modifier, thickness and color; e.g. defaults = 6 keeps
     * the caller's modifier but draws with DividerDefaults.Thickness and DividerDefaults.color.
     */
    @JvmStatic fun g(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            // thickness becomes Dp(thickness), so the caller passes the dp number itself, e.g.
            // 1.0f for a one-dp line.
            HorizontalDivider(
                if (defaults and 1 != 0) Modifier else modifier!!,
                if (defaults and 2 != 0) androidx.compose.material3.DividerDefaults.Thickness else Dp(thickness),
                if (defaults and 4 != 0) androidx.compose.material3.DividerDefaults.color else Color(color.toULong())
            )
        }
}

/** ModalBottomSheetKt: rememberModalBottomSheetState(skipPartiallyExpanded = true). */
object t1_2 {
    /**
     * Neither changed nor defaults is consulted, so every caller gets a state remembered with
     * skipPartiallyExpanded = true; b() and c() in this file hide it and read its visibility.
     */
    @JvmStatic fun f(changed: Int, defaults: Int, composer: Composer): SheetState =
        composer.runComposable { rememberModalBottomSheetState(skipPartiallyExpanded = true) }
}

/** RippleKt: ripple(bounded, radius, color). */
object U1_2 {
    /**
     * Called outside runComposable and with no composer, since ripple() builds the Indication
     * directly. Bit 2 makes radius Dp.Unspecified and bit 4 makes color Color.Unspecified; bounded
     * has no bit. E.g. defaults = 6 yields ripple(bounded, Dp.Unspecified, Color.Unspecified).
     */
    @JvmStatic fun a(radius: Float, defaults: Int, color: Long, bounded: Boolean): Indication =
        ripple(bounded, if (defaults and 2 != 0) Dp.Unspecified else Dp(radius),
            if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()))
}

/** ColorSchemeKt: LocalColorScheme. */
object W_2 {
    /**
     * LocalColorScheme is internal to material3 and is reachable here only through the visibility
     * suppressions at the top of this file; this field lets code outside the library read or
     * provide the current ColorScheme.
     */
    @JvmField val a: ProvidableCompositionLocal<ColorScheme> = androidx.compose.material3.LocalColorScheme
}

/**
 * ScaffoldKt: Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
 * floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content); a set
 * bit of defaults (from bit 0 in that order) takes the parameter's default.
 */
object b2_2 {
    /**
     * E.g. defaults = 30 (2 + 4 + 8 + 16) replaces topBar, bottomBar, snackbarHost and
     * floatingActionButton with empty lambdas, so those four may be null, while bit 1 is clear and
     * modifier must then be non-null.
     */
    @JvmStatic fun a(modifier: Modifier?, topBar: Function2<*, *, *>?, bottomBar: Function2<*, *, *>?, snackbarHost: Function2<*, *, *>?,
                     floatingActionButton: Function2<*, *, *>?, floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long,
                     contentWindowInsets: androidx.compose.foundation.layout.WindowInsets?, content: Function3<*, *, *, *>,
                     composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            // containerColor is resolved before the Scaffold call because contentColor's default
            // is contentColorFor(container): with bits 64 and 128 both set, the content colour
            // follows the theme's background rather than any caller Long.
            val container = if (defaults and 64 != 0) androidx.compose.material3.MaterialTheme.colorScheme.background else Color(containerColor.toULong())
            // With its bit clear, each slot lambda is cast with as to a non-null composable type,
            // so a null slot is accepted only when its mask bit is set.
            androidx.compose.material3.Scaffold(
                modifier = if (defaults and 1 != 0) Modifier else modifier!!,
                topBar = if (defaults and 2 != 0) ({}) else (topBar as @androidx.compose.runtime.Composable () -> Unit),
                bottomBar = if (defaults and 4 != 0) ({}) else (bottomBar as @androidx.compose.runtime.Composable () -> Unit),
                snackbarHost = if (defaults and 8 != 0) ({}) else (snackbarHost as @androidx.compose.runtime.Composable () -> Unit),
                floatingActionButton = if (defaults and 16 != 0) ({}) else (floatingActionButton as @androidx.compose.runtime.Composable () -> Unit),
                floatingActionButtonPosition = if (defaults and 32 != 0) androidx.compose.material3.FabPosition.End else when (floatingActionButtonPosition) {
                    // Position codes: 0 Start, 1 Center, 3 EndOverlay; 2 and any other value fall
                    // to End, as does a set bit 32.
                    0 -> androidx.compose.material3.FabPosition.Start
                    1 -> androidx.compose.material3.FabPosition.Center
                    3 -> androidx.compose.material3.FabPosition.EndOverlay
                    else -> androidx.compose.material3.FabPosition.End
                },
                containerColor = container,
                contentColor = if (defaults and 128 != 0) androidx.compose.material3.contentColorFor(container) else Color(contentColor.toULong()),
                contentWindowInsets = if (defaults and 256 != 0) androidx.compose.material3.ScaffoldDefaults.contentWindowInsets else contentWindowInsets!!,
                content = content.uncheckedCast<@androidx.compose.runtime.Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit>(),
            )
        }
}

/** SheetState.isVisible. */
fun SheetState.c(): Boolean = isVisible
/** TextKt: Text(String) as the compiled screens call it (R8-trimmed); only text, modifier and color are read, the rest are left at their defaults. */
object r3_2 {
    /**
     * Only bits 2 and 4 of defaults are read; e.g. defaults = 4 keeps the caller's modifier but
     * passes Color.Unspecified, so Text takes its colour from the style and content colour in
     * effect.
     */
    @JvmStatic fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
                     letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
                     minLines: Int, onTextLayout: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        composer.runComposable {
            androidx.compose.material3.Text(
                text,
                if (defaults and 2 != 0) Modifier else modifier!!,
                if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong())
            )
        }
}

/** FilterChipDefaults.filterChipColors(containerColor, labelColor, iconColor, selectedContainerColor, selectedLabelColor, selectedLeadingIconColor) (R8-trimmed). */
object z0_2 {
    /**
     * There is no mask here: all six Longs are turned into colours as given, so each must hold a
     * real colour value, and the other filterChipColors parameters keep the library defaults.
     */
    @JvmStatic fun a(containerColor: Long, labelColor: Long, iconColor: Long, selectedContainerColor: Long, selectedLabelColor: Long,
                     selectedLeadingIconColor: Long, composer: Composer, changed: Int): androidx.compose.material3.SelectableChipColors =
        composer.runComposable {
            // Named arguments tie each Long to its parameter by name rather than by position in
            // filterChipColors.
            androidx.compose.material3.FilterChipDefaults.filterChipColors(
                containerColor = Color(containerColor.toULong()),
                labelColor = Color(labelColor.toULong()),
                iconColor = Color(iconColor.toULong()),
                selectedContainerColor = Color(selectedContainerColor.toULong()),
                selectedLabelColor = Color(selectedLabelColor.toULong()),
                selectedLeadingIconColor = Color(selectedLeadingIconColor.toULong())
            )
        }
}

/** ChipKt: FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border). */
object U_2 {
    /**
     * Only bit 16 is read, restoring enabled = true; modifier and elevation fall back on null
     * instead, to the empty Modifier and to filterChipElevation(). shape, colors and border go
     * through unchanged, and a null border draws none.
     */
    @JvmStatic fun b(selected: Boolean, onClick: Function0<*>, label: Function2<*, *, *>, modifier: Modifier?, enabled: Boolean,
                     leadingIcon: Function2<*, *, *>?, trailingIcon: Function2<*, *, *>?, shape: androidx.compose.ui.graphics.Shape,
                     colors: androidx.compose.material3.SelectableChipColors, elevation: androidx.compose.material3.SelectableChipElevation?,
                     border: androidx.compose.foundation.BorderStroke?, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            // onClick and label are cast to their Compose types; a null leadingIcon or
            // trailingIcon stays null, which leaves that slot empty.
            androidx.compose.material3.FilterChip(
                selected = selected,
                onClick = onClick.uncheckedCast<() -> Unit>(),
                label = label.uncheckedCast<@androidx.compose.runtime.Composable () -> Unit>(),
                modifier = modifier ?: Modifier,
                enabled = if (defaults and 16 != 0) true else enabled,
                leadingIcon = leadingIcon?.uncheckedCast<@androidx.compose.runtime.Composable () -> Unit>(),
                trailingIcon = trailingIcon?.uncheckedCast<@androidx.compose.runtime.Composable () -> Unit>(),
                shape = shape,
                colors = colors,
                elevation = elevation ?: androidx.compose.material3.FilterChipDefaults.filterChipElevation(),
                border = border
            )
        }
}

/** AndroidMenu_androidKt / MenuKt: DropdownMenuItem(text, onClick, modifier) as the compiled menus call it (R8-trimmed; the
 * other arguments are passed null/false and left at the library's defaults). */
object k {
    /**
     * No mask: a null modifier becomes the empty Modifier, and a null leadingIcon or trailingIcon
     * leaves that slot out of the item.
     */
    @JvmStatic fun a(text: Function2<*, *, *>, onClick: Function0<*>, modifier: Modifier?, flag: Boolean, leadingIcon: Function2<*, *, *>?,
                     trailingIcon: Function2<*, *, *>?, composer: Composer, changed: Int) =
        composer.runComposable {
            // text and onClick are cast to a composable slot and a plain click callback before the
            // library call.
            androidx.compose.material3.DropdownMenuItem(
                text = text.uncheckedCast<@androidx.compose.runtime.Composable () -> Unit>(),
                onClick = onClick.uncheckedCast<() -> Unit>(),
                modifier = modifier ?: Modifier,
                leadingIcon = leadingIcon?.uncheckedCast<@androidx.compose.runtime.Composable () -> Unit>(),
                trailingIcon = trailingIcon?.uncheckedCast<@androidx.compose.runtime.Composable () -> Unit>()
            )
        }
}

/**
 * TopAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor,
 * titleContentColor, actionIconContentColor); a…e read them back as packed Longs.
 */
typealias x3_2 = androidx.compose.material3.TopAppBarColors

/**
 * Shares its name with the alias above, so x3_2 called with five Longs builds a TopAppBarColors;
 * each Long is read as the raw bits of a Color, the inverse of properties a to e below.
 */
fun x3_2(container: Long, scrolledContainer: Long, navigationIcon: Long, title: Long, actionIcon: Long): androidx.compose.material3.TopAppBarColors =
    androidx.compose.material3.TopAppBarColors(Color(container.toULong()), Color(scrolledContainer.toULong()),
        Color(navigationIcon.toULong()), Color(title.toULong()), Color(actionIcon.toULong()))

/**
 * Color.value is a ULong, and toLong keeps the same 64 bits, so x3_2(t.a, t.b, t.c, t.d, t.e)
 * rebuilds colours equal to those of t.
 */
val androidx.compose.material3.TopAppBarColors.a: Long get() = containerColor.value.toLong()
/**
 * Second of the five read-backs, matching x3_2's scrolledContainer argument.
 */
val androidx.compose.material3.TopAppBarColors.b: Long get() = scrolledContainerColor.value.toLong()
val androidx.compose.material3.TopAppBarColors.c: Long get() = navigationIconContentColor.value.toLong()
val androidx.compose.material3.TopAppBarColors.d: Long get() = titleContentColor.value.toLong()
/**
 * Last of the five, matching x3_2's actionIcon argument.
 */
val androidx.compose.material3.TopAppBarColors.e: Long get() = actionIconContentColor.value.toLong()

/** ColorScheme.defaultTopAppBarColorsCached. */
var ColorScheme.R: androidx.compose.material3.TopAppBarColors?
    get() = defaultTopAppBarColorsCached
    set(value) { defaultTopAppBarColorsCached = value }

/** ColorScheme.fromToken(ColorSchemeKeyTokens) as a packed Long; the tokens are M0.J_2's. */
fun W_2.c(colorScheme: ColorScheme, token: Any): Long =
    colorScheme.fromToken(token as androidx.compose.material3.tokens.ColorSchemeKeyTokens).value.toLong()

/**
 * AppBarKt: TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets,
 * colors) as app.ui.support.ComposeUtils.ThemedSurface calls it (R8-trimmed); an expandedHeight of
 * 0 and null windowInsets take the library's defaults.
 */
object u_2 {
    // Because 0.0f stands for TopAppBarExpandedHeight, an actual zero height can't be requested;
    // any other value, e.g. 64f, becomes Dp(64f). colors has no fallback and is always passed on.
    @JvmStatic fun a(title: Function2<*, *, *>, modifier: Modifier?, navigationIcon: Function2<*, *, *>, actions: Function3<*, *, *, *>,
                     expandedHeight: Float, windowInsets: androidx.compose.foundation.layout.WindowInsets?,
                     colors: androidx.compose.material3.TopAppBarColors, composer: Composer, changed: Int) =
        composer.runComposable {
            // actions is cast to a RowScope receiver lambda, the form TopAppBar takes for the
            // action icons it lays out in a row.
            androidx.compose.material3.TopAppBar(
                title = title.uncheckedCast<@androidx.compose.runtime.Composable () -> Unit>(),
                modifier = modifier ?: Modifier,
                navigationIcon = navigationIcon.uncheckedCast<@androidx.compose.runtime.Composable () -> Unit>(),
                actions = actions.uncheckedCast<@androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit>(),
                expandedHeight = if (expandedHeight == 0.0f) androidx.compose.material3.TopAppBarDefaults.TopAppBarExpandedHeight else Dp(expandedHeight),
                windowInsets = windowInsets ?: androidx.compose.material3.TopAppBarDefaults.windowInsets,
                colors = colors
            )
        }
}

// w3_2 is Switch's ThumbNode (its placement lambda places the thumb at offsetAnim's value, else the
// target offset, with placeRelative; r = offsetAnim). The class is private to Switch.kt and
// offsetAnim a private field, so no alias here can name them.
