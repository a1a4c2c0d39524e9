/*
 * Collects Compose runtime aliases. Four composer type names all resolve to the one Composer type,
 * so values move between them without conversion. ComposeKey.of and ChangedFlags.update are the
 * same N0.M0_2.a call under two names. The local-provider call forwards to LocalProviderShim.
 */
@file:Suppress("ClassName", "unused")

package composition

// Readable renames of androidx.compose.runtime used by the first commit (same API as N0).

import N0.LocalProviderShim
import androidx.compose.runtime.ProvidedValue

typealias UiComposer = androidx.compose.runtime.Composer
typealias UiComposerImpl = androidx.compose.runtime.Composer
typealias TreeComposer = androidx.compose.runtime.Composer
typealias TreeComposerImpl = androidx.compose.runtime.Composer
typealias ObservedState = androidx.compose.runtime.State<Any?>
typealias FloatState = androidx.compose.runtime.MutableFloatState
typealias IntState = androidx.compose.runtime.MutableIntState

/** `TreeComposer.Markers.EMPTY` = Composer.Empty. */
object Markers {
    /**
     * Holds the runtime's Composer.Empty sentinel itself, so identity comparisons against it still
     * hold.
     */
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
/**
 * Lets code write Composer.Markers.EMPTY. The getter returns the same Markers object on every
 * access.
 */
val androidx.compose.runtime.Composer.Companion.Markers: composition.Markers get() = composition.Markers

/** updateChangedFlags. */
object ComposeKey {
    @JvmStatic fun of(flags: Int): Int = N0.M0_2.a(flags)
}

/** updateChangedFlags. */
object ChangedFlags {
    @JvmStatic fun update(flags: Int): Int = N0.M0_2.a(flags)
}

/** CompositionLocalProvider. */
object LocalProviders {
    /**
     * Passes exactly one provided value per call, with all arguments in order, to
     * LocalProviderShim.provide.
     */
    @JvmStatic fun provide(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: UiComposer, changed: Int) =
        LocalProviderShim.provide(value, content, composer, changed)
}
