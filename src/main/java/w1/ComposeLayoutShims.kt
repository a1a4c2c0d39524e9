/*
 * Gives short aliases for Compose UI layout types and exposes ContentScale presets, a Measurable's
 * parentData and MultiMeasureLayout under fixed static names. Each member reaches straight into
 * androidx.compose.ui.layout, and the file keeps no state of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package w1

// Obfuscated names of androidx.compose.ui.layout as the first commit calls them.

import androidx.compose.ui.layout.ContentScale

typealias K_2 = androidx.compose.ui.layout.MeasurePolicy
typealias J_2 = androidx.compose.ui.layout.Measurable
typealias M_2 = androidx.compose.ui.layout.MeasureScope
typealias L_2 = androidx.compose.ui.layout.MeasureResult
typealias W_2 = androidx.compose.ui.layout.Placeable.PlacementScope
typealias X_2 = androidx.compose.ui.layout.Placeable
typealias O_2 = ContentScale

/** ContentScale.Companion, fields in declaration order. */
object j {
    /**
     * Each field is read once, when j is first used, and holds the preset object that ContentScale
     * itself shares.
     */
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val b: ContentScale = ContentScale.Fit
    @JvmField val c: ContentScale = ContentScale.FillHeight
    @JvmField val d: ContentScale = ContentScale.FillWidth
    @JvmField val e: ContentScale = ContentScale.Inside
    @JvmField val f: ContentScale = ContentScale.None
    @JvmField val g: ContentScale = ContentScale.FillBounds
}

typealias s_2 = androidx.compose.ui.layout.LayoutCoordinates

/** Measurable.parentData. */
fun androidx.compose.ui.layout.Measurable.h(): Any? = parentData

/** LayoutKt: d0_2.a(modifier, content, measurePolicy, c, changed) = MultiMeasureLayout (the inline ConstraintLayout's). */
object d0_2 {
    /**
     * The suppression covers MultiMeasureLayout, which Compose marks deprecated.
     */
    @Suppress("DEPRECATION")
    @JvmStatic fun a(modifier: androidx.compose.ui.Modifier, content: Any, measurePolicy: androidx.compose.ui.layout.MeasurePolicy,
                     composer: androidx.compose.runtime.Composer, changed: Int) {
        // content arrives untyped and is cast to a function of Composer and Int. It is then
        // wrapped in a no-argument lambda that calls it with the current composer and 0, which is
        // the shape MultiMeasureLayout takes. The whole body is then cast to a two-argument
        // function and called with the caller's composer.
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.ui.layout.MultiMeasureLayout(
                modifier, (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).let { c -> { c(androidx.compose.runtime.currentComposer, 0) } }, measurePolicy
            )
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 1)
    }
}
