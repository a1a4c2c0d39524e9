/*
 * Gives Compose runtime types and helpers readable names. The typealiases all point at
 * androidx.compose.runtime types, with the state types fixed to Any? values. The objects forward
 * their calls to helpers in N0 or to mutableStateOf. Several objects share one target (ComposeKey
 * and ChangedFlags share N0.M0_2.a; Updater, NodeUpdater and ComposeSetter share P1_2.b), so
 * callers can use any of them interchangeably.
 */
@file:Suppress("ClassName", "unused")

package runtime

// Readable renames of androidx.compose.runtime used by the first commit (same API as N0).

import N0.LocalProviderShim
import N0.P1_2
import N0.S_2
import androidx.compose.runtime.ProvidedValue
import kotlin.coroutines.CoroutineContext

/**
 * Composer, ComposerImpl, ComposeContext and ComposeContextImpl are one type, so a value typed by
 * any of them passes wherever another is expected.
 */
typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer
typealias ComposeContext = androidx.compose.runtime.Composer
typealias ComposeContextImpl = androidx.compose.runtime.Composer
/**
 * MutableState<T> is invariant, so these Any? aliases accept only states created with an Any? type
 * argument, such as StateFactory.create's result. A value read back needs a cast to its stored
 * type.
 */
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
typealias MutableState2 = androidx.compose.runtime.MutableState<Any?>
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
/**
 * State is covariant in its value, so any State<T> fits State and ValueState.
 */
typealias State = androidx.compose.runtime.State<Any?>
typealias ValueState = androidx.compose.runtime.State<Any?>
typealias SnapshotIntState = androidx.compose.runtime.MutableIntState
typealias IntSink = androidx.compose.runtime.MutableIntState
typealias SnapshotFloatState = androidx.compose.runtime.MutableFloatState
typealias FloatProvider = androidx.compose.runtime.MutableFloatState
typealias FloatSetter = androidx.compose.runtime.MutableFloatState
typealias FloatStateImpl = androidx.compose.runtime.MutableFloatState
typealias CompositionLocal = androidx.compose.runtime.CompositionLocal<*>

/** updateChangedFlags. */
object ComposeKey {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = N0.M0_2.a(flags)
}

/** updateChangedFlags. */
object ChangedFlags {
    /**
     * Returns the same result as ComposeKey.updateChangedFlags for the same flags.
     */
    @JvmStatic fun update(flags: Int): Int = N0.M0_2.a(flags)
}

/** Updater.set, under its obfuscated member name. */
object Updater {
    /**
     * Passes composer, value and setter through unchanged to P1_2.b, as NodeUpdater.set and
     * ComposeSetter.set do.
     */
    @JvmStatic fun b(composer: Composer, value: Any?, setter: Function2<*, *, *>) = P1_2.b(composer, value, setter)
}

/** Updater.set. */
object NodeUpdater {
    @JvmStatic fun set(composer: Composer, value: Any?, setter: Function2<*, *, *>) = P1_2.b(composer, value, setter)
}

/** Updater.set. */
object ComposeSetter {
    @JvmStatic fun set(composer: Composer, value: Any?, setter: Function2<*, *, *>) = P1_2.b(composer, value, setter)
}

/** mutableStateOf. */
object StateFactory {
    /**
     * The result is typed MutableState<Any?> whatever value is given, so it fits the state aliases
     * above.
     */
    @JvmStatic fun create(value: Any?): MutableState = androidx.compose.runtime.mutableStateOf(value)
}

/** CompositionLocalProvider. */
object LocalProvider {
    @JvmStatic fun provide(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        LocalProviderShim.provide(value, content, composer, changed)
}

/** EffectsKt. */
object ComposeUtils {
    @JvmStatic fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) = S_2.e(composer, key, block)
    @JvmStatic fun createCompositionCoroutineScope(context: CoroutineContext, composer: Composer) = S_2.i(context, composer)
}
