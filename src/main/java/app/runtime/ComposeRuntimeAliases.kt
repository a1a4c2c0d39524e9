/*
 * Gives readable names to Compose runtime types and wraps composer helpers. The typealiases map
 * several names onto Composer, MutableState, MutableIntState, MutableFloatState and
 * CompositionLocalMap. The objects forward either to androidx.compose.runtime functions or to the
 * N0 helpers. Markers, reached directly or through its two Composer.Companion properties, exposes
 * Composer.Empty.
 */
@file:Suppress("ClassName", "unused")

package app.runtime

// Readable renames of androidx.compose.runtime used by the first commit (same API as N0).

import N0.P1_2
import N0.S_2
import androidx.compose.runtime.ScopeUpdateScope
import kotlin.coroutines.CoroutineContext

/**
 * These six aliases all name the same Composer interface, so a value typed with any of them can be
 * passed where another is expected.
 */
typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer
typealias SlotComposer = androidx.compose.runtime.Composer
typealias SlotComposerImpl = androidx.compose.runtime.Composer
typealias UiComposer = androidx.compose.runtime.Composer
typealias UiComposerImpl = androidx.compose.runtime.Composer
/**
 * MutableState2, MutableHolder and MutableValueHolder fix the value type to Any?, so readers cast
 * what they take out.
 */
typealias MutableState2 = androidx.compose.runtime.MutableState<Any?>
typealias MutableHolder = androidx.compose.runtime.MutableState<Any?>
typealias MutableValueHolder = androidx.compose.runtime.MutableState<Any?>
typealias ObservedState = androidx.compose.runtime.State<Any?>
typealias IntHolder = androidx.compose.runtime.MutableIntState
typealias IntValueState = androidx.compose.runtime.MutableIntState
typealias MutableIntHolder = androidx.compose.runtime.MutableIntState
typealias MutableFloatHolder = androidx.compose.runtime.MutableFloatState
typealias SnapshotFloatState = androidx.compose.runtime.MutableFloatState
typealias LocalsMap = androidx.compose.runtime.CompositionLocalMap
typealias RestartScope = ScopeUpdateScope

/** `SlotComposer.Markers.EMPTY` / `UiComposer.Sentinel.EMPTY` = Composer.Empty. */
object Markers {
    /**
     * Composer.Empty is what rememberedValue returns for an unset slot, so callers compare against
     * EMPTY to decide whether to compute and store a value.
     */
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
/**
 * Markers and Sentinel return the same object, so Composer.Markers.EMPTY and
 * Composer.Sentinel.EMPTY are one value.
 */
val androidx.compose.runtime.Composer.Companion.Markers: app.runtime.Markers get() = app.runtime.Markers
val androidx.compose.runtime.Composer.Companion.Sentinel: app.runtime.Markers get() = app.runtime.Markers

/** updateChangedFlags. */
object ComposeKey {
    /**
     * make and updateChangedFlags pass the same flags to the same helper, so either name gives the
     * same result.
     */
    @JvmStatic fun make(flags: Int): Int = N0.M0_2.a(flags)
    @JvmStatic fun updateChangedFlags(flags: Int): Int = N0.M0_2.a(flags)
}

/** Updater.set. */
object NodeUpdates {
    /**
     * NodeUpdates and NodeUpdater are identical and pass composer, value and setter unchanged to
     * P1_2.b.
     */
    @JvmStatic fun set(composer: Composer, value: Any?, setter: Function2<*, *, *>) = P1_2.b(composer, value, setter)
}

/** Updater.set. */
object NodeUpdater {
    @JvmStatic fun set(composer: Composer, value: Any?, setter: Function2<*, *, *>) = P1_2.b(composer, value, setter)
}

/** mutableStateOf / derivedStateOf / rememberUpdatedState. */
object StateFactory {
    /**
     * mutableValueOf and mutableStateOf are the same call, with the default structural equality
     * policy.
     */
    @JvmStatic fun mutableValueOf(value: Any?) = androidx.compose.runtime.mutableStateOf(value)
    @JvmStatic fun mutableStateOf(value: Any?) = androidx.compose.runtime.mutableStateOf(value)
    @JvmStatic fun derivedStateOf(calculation: Function0<*>) = N0.v1.e(calculation)
    @JvmStatic fun rememberLatest(value: Any?, composer: Composer) = N0.v1.l(value, composer)
}

/** mutableIntStateOf. */
object IntStateFactory {
    @JvmStatic fun mutableIntValueOf(value: Int) = androidx.compose.runtime.mutableIntStateOf(value)
}

/** mutableFloatStateOf. */
object FloatStates {
    @JvmStatic fun mutableOf(value: Float) = androidx.compose.runtime.mutableFloatStateOf(value)
}

/** EffectsKt. */
object Effects {
    /**
     * Argument order differs: launchedEffect takes the composer first, while the other effect
     * entries take it last.
     */
    @JvmStatic fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) = S_2.e(composer, key, block)
    @JvmStatic fun launchedEffectWithKeys(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) = S_2.e2(key1, key2, block, composer)
    @JvmStatic fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) = S_2.c(key, effect, composer)
    @JvmStatic fun disposableEffectWithKeys(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: Composer) = S_2.c3(key1, key2, effect, composer)
    /**
     * compositionScope and coroutineScopeOf are the same forward of context and composer to S_2.i.
     */
    @JvmStatic fun compositionScope(context: CoroutineContext, composer: Composer) = S_2.i(context, composer)
    @JvmStatic fun coroutineScopeOf(context: CoroutineContext, composer: Composer) = S_2.i(context, composer)
}

// androidx.work.WorkerParameters.RuntimeExtras (Processor.startWork's extras, DispatchRunnable kind 10)
typealias DataBundle = androidx.work.WorkerParameters.RuntimeExtras
