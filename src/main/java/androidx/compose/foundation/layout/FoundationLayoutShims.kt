/*
 * Lets callers pass dp values as plain Float and optional arguments as Int masks: each helper
 * wraps its Floats in Dp and applies the matching Compose foundation-layout modifier to the given
 * Modifier. A set bit in `defaults` swaps that argument for the library default. Bit 2 of heightIn
 * or widthIn makes max Dp.Unspecified, so there is no upper bound, and bits 1, 2, 4 and 8 of
 * padding zero the start, top, end and bottom sides. The PaddingValues readers hand back the
 * resolved Dp as its Float value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName", "unused")

package androidx.compose.foundation.layout

// Obfuscated class names R8 gave to foundation-layout facades (SizeKt, PaddingKt, BoxScopeInstance),
// as the first commit calls them. Dp values travel as Float.

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** SizeKt. */
object c_2 {
    /** fillMaxSize(). */
    @JvmField val c: Modifier = Modifier.fillMaxSize()
    /**
     * fraction is the share of the available width to fill: 1f takes all of it, 0.5f half.
     */
    @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    /**
     * Same as e, along the height.
     */
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    /**
     * One value for both sides: 48f gives a 48 dp by 48 dp square.
     */
    @JvmStatic fun m(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    /**
     * Width comes first, then height.
     */
    @JvmStatic fun n(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))
    @JvmStatic fun g(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
    /** heightIn(min)$default. */
    @JvmStatic fun i(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(Dp(min), if (defaults and 2 != 0) Dp.Unspecified else Dp(max))
    /** widthIn(min)$default. */
    @JvmStatic fun r(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.widthIn(Dp(min), if (defaults and 2 != 0) Dp.Unspecified else Dp(max))
    /** wrapContentSize()$default. */
    @JvmStatic fun u(modifier: Modifier): Modifier = modifier.wrapContentSize()
}

/** PaddingKt. */
object a_2 {
    /** padding(start, top, end, bottom)$default. */
    @JvmStatic fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            if (defaults and 1 != 0) Dp(0f) else Dp(start),
            if (defaults and 2 != 0) Dp(0f) else Dp(top),
            if (defaults and 4 != 0) Dp(0f) else Dp(end),
            if (defaults and 8 != 0) Dp(0f) else Dp(bottom)
        )
    @JvmStatic fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
    /**
     * The same inset on all four sides.
     */
    @JvmStatic fun k(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
    /** padding(horizontal, vertical)$default. */
    @JvmStatic fun m(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(
            if (defaults and 1 != 0) Dp(0f) else Dp(horizontal),
            if (defaults and 2 != 0) Dp(0f) else Dp(vertical)
        )
    /**
     * horizontal pads both start and end, and vertical pads both top and bottom.
     */
    @JvmStatic fun l(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))
    @JvmStatic fun j(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)
    /**
     * Start is resolved against the layout direction, so under RTL it is the right-hand inset;
     * returned in dp as a Float.
     */
    @JvmStatic fun f(paddingValues: PaddingValues, layoutDirection: LayoutDirection): Float =
        paddingValues.calculateStartPadding(layoutDirection).value
    /**
     * Mirror of f: under RTL the end inset is the left-hand one.
     */
    @JvmStatic fun e(paddingValues: PaddingValues, layoutDirection: LayoutDirection): Float =
        paddingValues.calculateEndPadding(layoutDirection).value
    /** PaddingValues(horizontal, vertical)$default: bit 1 vertical. */
    @JvmStatic fun a(horizontal: Float, defaults: Int): PaddingValues = PaddingValues(horizontal = Dp(horizontal))
    /** Modifier.height(IntrinsicSize.Min) (IntrinsicKt). */
    @JvmStatic fun g(modifier: Modifier): Modifier = modifier.height(IntrinsicSize.Min)
    /** Modifier.offset(x, y) (OffsetKt). */
    @JvmStatic fun i(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(Dp(x), Dp(y))
    /** Modifier.aspectRatio(ratio, matchHeightConstraintsFirst) (AspectRatioKt). */
    @JvmStatic fun d(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)
}

/** BoxScopeInstance: `b_2.a.a(modifier, alignment)` = align. */
object b_2 {
    /**
     * Callers reach align through this field as b_2.a.a(modifier, alignment).
     */
    @JvmField val a: BoxAlign = BoxAlign
}

object BoxAlign {
    /**
     * with(BoxScopeInstance) supplies the BoxScope receiver that Modifier.align needs; the
     * alignment is read only when the modifier sits on a direct child of a Box.
     */
    fun a(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }
}

/** SizeKt's one-argument helper the guideline grid wraps its modifier in (`c_2.s(c_2.u(m))`): fillMaxSize(). */
fun c_2.s(modifier: Modifier): Modifier = modifier.fillMaxSize()
