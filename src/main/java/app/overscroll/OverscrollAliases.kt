/*
 * Exposes Compose foundation's overscroll pieces under plain names: the Android edge-effect
 * overscroll, the no-op effect, the overscroll configuration local and a scroll-container clip
 * modifier for each axis. The INVISIBLE_MEMBER and INVISIBLE_REFERENCE suppressions let this file
 * reach the members that foundation keeps internal. The OptIn covers the experimental overscroll
 * API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "unused")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.overscroll

// Readable renames of androidx.compose.foundation's overscroll pieces used by app.util4.PlatformHelpers.

import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier

/** AndroidEdgeEffectOverscrollEffect(context, config) (internal to foundation). */
fun AndroidOverscroll(context: android.content.Context, config: androidx.compose.foundation.OverscrollConfiguration): androidx.compose.foundation.OverscrollEffect =
    androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect(context, config)

/** NoOpOverscrollEffect (internal to foundation). */
object NoOverscroll {
    // One shared instance, an effect that adds no overscroll.
    @JvmField val INSTANCE: androidx.compose.foundation.OverscrollEffect = androidx.compose.foundation.NoOpOverscrollEffect
}
/**
 * These are plain type aliases, so foundation's own types pass wherever these names are expected.
 */
typealias OverscrollHandler = androidx.compose.foundation.OverscrollEffect
typealias OverscrollConfig = androidx.compose.foundation.OverscrollConfiguration

/** OverscrollEffect.effectModifier. */
fun androidx.compose.foundation.OverscrollEffect.effectModifier(): Modifier = effectModifier

/** LocalOverscrollConfiguration. */
object OverscrollLocals {
    /**
     * Holds the local itself; a caller reads its current value within a composition.
     */
    @JvmField val config: ProvidableCompositionLocal<androidx.compose.foundation.OverscrollConfiguration?> =
        androidx.compose.foundation.LocalOverscrollConfiguration
}

/** The clip modifiers clipScrollableContainer adds for each orientation. */
object ClipModifiers {
    /**
     * Each modifier is built once, when the object is first loaded, and every caller reuses it.
     */
    @JvmField val vertical: Modifier = Modifier.clipScrollableContainer(Orientation.Vertical)
    @JvmField val horizontal: Modifier = Modifier.clipScrollableContainer(Orientation.Horizontal)
}
