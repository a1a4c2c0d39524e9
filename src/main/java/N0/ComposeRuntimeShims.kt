/*
 * Gives Compose runtime types and Composer members short and readable extra names, so calling code
 * written against those names runs on the runtime's own API. Type aliases name Composer and the
 * snapshot state interfaces, extension functions forward to Composer members, and objects group
 * static helpers for state creation, Updater.set and effects. Several helpers run a library
 * composable by wrapping it in a composable lambda and invoking that as a (Composer, Int) function
 * with changed flags 1. Callers must use them inside a composition, in the same group order as any
 * composable body.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeRuntimeApi::class)

package N0

// Obfuscated names of androidx.compose.runtime (Compose 1.7) as the first commit calls them.
// ComposerImpl is internal to the runtime, so m_2 stands for the Composer interface it implements.

import androidx.compose.runtime.Composer as RealComposer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

/**
 * All four names are the same Composer interface, so every extension below applies to each of
 * them.
 */
typealias l_2 = RealComposer
typealias m_2 = RealComposer
typealias Composer = RealComposer
typealias ComposerImpl = RealComposer
/**
 * The state aliases use Any? type arguments, so callers cast the values they read.
 */
typealias q0_2 = MutableState<Any?>
typealias K1_2 = State<Any?>
typealias t1_2 = State<Any?>
/**
 * Float and int states each have two names; the i and j accessors below serve both.
 */
typealias m0_2 = MutableFloatState
typealias q1_2 = MutableFloatState
typealias n0_2 = MutableIntState
typealias r1_2 = MutableIntState
typealias B0_2 = CompositionLocalMap
typealias L1_2 = ProvidableCompositionLocal<*>

/** Runs a composable body with this composer, for the shims that stand for library composables. */
internal fun <R> RealComposer.runComposable(block: @androidx.compose.runtime.Composable () -> R): R =
    (block as (RealComposer, Int) -> R)(this, 1)

/**
 * Unchecked cast for compiled composable lambdas (ComposableLambdaImpl): a plain `as` to a composable
 * function type of another arity than 2 fails Kotlin's arity check, since the class implements Function2 first.
 */
internal fun <T> Any?.uncheckedCast(): T = this as T

/** `l_2.a_2.a` = Composer.Empty. */
val RealComposer.Companion.a_2: RealComposer.Companion get() = this
/**
 * Composer.Empty is the marker rememberedValue returns for a slot with nothing stored yet; v1.l
 * compares against it by identity.
 */
val RealComposer.Companion.a: Any get() = RealComposer.Empty

// ComposerImpl members under their obfuscated names.
fun RealComposer.W(key: Int): RealComposer = startRestartGroup(key)
/**
 * Returns null when no restart scope is needed, so callers set d or block through a safe call.
 */
fun RealComposer.s(): ScopeUpdateScope? = endRestartGroup()
fun RealComposer.U(key: Int) = startReplaceGroup(key)
fun RealComposer.V(key: Int) = startReplaceableGroup(key)
fun RealComposer.S(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)
/**
 * The flag picks endNode or endReplaceGroup, so it must match the kind of group that was started.
 */
fun RealComposer.o(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun RealComposer.A(): Boolean = skipping
fun RealComposer.O() = skipToGroupEnd()
/**
 * Property O (inserting) and function O() (skipToGroupEnd) can share a name because Kotlin keeps
 * properties and functions apart.
 */
val RealComposer.O: Boolean get() = inserting
val RealComposer.P: Int get() = compoundKeyHash
fun RealComposer.J(): Any? = rememberedValue()
fun RealComposer.f0(value: Any?) = updateRememberedValue(value)
fun RealComposer.f(value: Any?): Boolean = changed(value)
fun RealComposer.h(value: Any?): Boolean = changedInstance(value)
/**
 * e, d, c and g pick the primitive changed overload by argument type, while h compares by instance
 * instead of equals.
 */
fun RealComposer.e(value: Long): Boolean = changed(value)
fun RealComposer.d(value: Int): Boolean = changed(value)
fun RealComposer.c(value: Float): Boolean = changed(value)
fun RealComposer.g(value: Boolean): Boolean = changed(value)
fun <T> RealComposer.j(key: CompositionLocal<T>): T = consume(key)
fun RealComposer.l(): CompositionLocalMap = currentCompositionLocalMap
/**
 * Node order: startReusableNode, then k to create the node while inserting or i0 to reuse the
 * existing one.
 */
fun RealComposer.Y() = startReusableNode()
fun <T> RealComposer.k(factory: () -> T) = createNode(factory)
fun RealComposer.i0() = useNode()
/**
 * Q and p bracket the computation of default arguments; y reports whether those defaults must be
 * computed again.
 */
fun RealComposer.Q() = startDefaults()
fun RealComposer.p() = endDefaults()
fun RealComposer.y(): Boolean = defaultsInvalid

// ComposerImpl members under their own (private/internal) names.
fun RealComposer.end(isNode: Boolean) = o(isNode)
/**
 * Both readable names route through o, so end(false) closes a replace group.
 */
fun RealComposer.endGroup(isNode: Boolean) = o(isNode)
fun RealComposer.isSkipping(): Boolean = skipping

/** `endRestartGroup()?.block = lambda` = updateScope(lambda). */
var ScopeUpdateScope.block: Any?
    get() = null
    set(value) { d = value }

/** `endRestartGroup()?.d = block` = updateScope(block). */
var ScopeUpdateScope.d: Any?
    get() = null
    set(value) {
        // Both d and block end here; their getters return null, so they only serve for writing,
        // and a value that is not a two-argument function throws ClassCastException.
        val block = value as Function2<Any?, Any?, Any?>
        // On recomposition the runtime calls the stored block with the composer and the changed
        // flags.
        updateScope { composer, changed -> block(composer, changed) }
    }

// SnapshotMutableFloatStateImpl / SnapshotMutableIntStateImpl accessors.
fun MutableFloatState.i(): Float = floatValue
/**
 * These writes go through the snapshot system, so composition that read the value is invalidated.
 */
fun MutableFloatState.j(value: Float) { floatValue = value }
fun MutableIntState.i(): Int = intValue
fun MutableIntState.j(value: Int) { intValue = value }

/** RecomposeScopeImplKt. */
object M0_2 {
    /**
     * Forwards to updateChangedFlags, which adjusts the changed bits passed on to a restarted
     * call.
     */
    @JvmStatic fun a(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}

/** Updater.set. */
object P1_2 {
    @JvmStatic fun b(composer: RealComposer, value: Any?, setter: Function2<*, *, *>) {
        // The setter runs only when inserting or when the value differs from the remembered one;
        // setting the same value on the next recomposition skips it.
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            // apply queues the setter to run on the current node with the value.
            composer.apply(value, setter as Any?.(Any?) -> Unit)
        }
    }
}

/** The same Updater under its readable name. */
object Updater {
    /**
     * Delegates, so both names share one implementation.
     */
    @JvmStatic fun b(composer: RealComposer, value: Any?, setter: Function2<*, *, *>) = P1_2.b(composer, value, setter)
}

/** SnapshotStateKt. */
object v1 {
    @JvmStatic fun g(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)
    @JvmStatic fun f(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> =
        androidx.compose.runtime.mutableStateOf(value, policy)
    /**
     * Under neverEqualPolicy every assignment counts as a change, even of an equal value.
     */
    @JvmStatic fun h(): SnapshotMutationPolicy<Any?> = androidx.compose.runtime.neverEqualPolicy()
    @JvmStatic fun e(calculation: Function0<*>): State<Any?> = androidx.compose.runtime.derivedStateOf(calculation as () -> Any?)
    @JvmStatic fun m(block: Function0<*>): Flow<Any?> = androidx.compose.runtime.snapshotFlow(block as () -> Any?)
    /** rememberUpdatedState, as its body: remember { mutableStateOf(value) }.apply { this.value = value }. */
    @JvmStatic fun l(value: Any?, composer: RealComposer): MutableState<Any?> {
        // On first composition the slot holds Empty, so a new state is created and stored; later
        // compositions reuse it.
        var state = composer.rememberedValue()
        if (state === RealComposer.Empty) {
            state = androidx.compose.runtime.mutableStateOf(value)
            composer.updateRememberedValue(state)
        }
        state as MutableState<Any?>
        // Assigning on every composition keeps long-lived lambdas that read the state seeing the
        // latest value.
        state.value = value
        return state
    }
}

/** PrimitiveSnapshotStateKt. */
object D0_2 {
    @JvmStatic fun a(value: Float): MutableFloatState = androidx.compose.runtime.mutableFloatStateOf(value)
}

/** SnapshotIntStateKt. */
object o1_2 {
    @JvmStatic fun a(value: Int): MutableIntState = androidx.compose.runtime.mutableIntStateOf(value)
}

/** CompositionLocalProvider(value, content) with the compiled content lambda. */
object LocalProviderShim {
    /**
     * The changed argument is unused; runComposable passes flags 1 instead.
     */
    @JvmStatic fun provide(value: androidx.compose.runtime.ProvidedValue<*>, content: Function2<*, *, *>, composer: RealComposer, changed: Int) =
        composer.runComposable {
            androidx.compose.runtime.CompositionLocalProvider(value, content = content as @androidx.compose.runtime.Composable () -> Unit)
        }
}

/** EffectsKt. */
object S_2 {
    /** LaunchedEffect(key1, block). */
    @JvmStatic fun e(composer: RealComposer, key: Any?, block: Function2<*, *, *>) {
        // Invoking the wrapper with (composer, 1) runs LaunchedEffect inside the caller's current
        // group; a block of another shape fails at the cast.
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.runtime.LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)
        }
        (content as (RealComposer, Int) -> Unit)(composer, 1)
    }
    /** DisposableEffect(key1, effect). */
    @JvmStatic fun c(key: Any?, effect: Function1<*, *>, composer: RealComposer) {
        // The effect is disposed and run again when key changes.
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.runtime.DisposableEffect(key, effect as androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult)
        }
        (content as (RealComposer, Int) -> Unit)(composer, 1)
    }
    /** LaunchedEffect(key1, key2, block). */
    @JvmStatic fun e2(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: RealComposer) {
        // The coroutine is cancelled and relaunched when key1 or key2 changes.
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.runtime.LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit)
        }
        (content as (RealComposer, Int) -> Unit)(composer, 1)
    }
    /** DisposableEffect(key1, key2, key3, effect). */
    @JvmStatic fun c3(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: RealComposer) {
        // key1 and key2 decide when the effect is disposed and run again.
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.runtime.DisposableEffect(key1, key2, effect as androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult)
        }
        (content as (RealComposer, Int) -> Unit)(composer, 1)
    }
    /** SideEffect(effect). */
    @JvmStatic fun h(effect: Function0<*>, composer: RealComposer) {
        // The effect is queued and runs after the composition's changes are applied.
        composer.recordSideEffect(effect as () -> Unit)
    }
    /** createCompositionCoroutineScope (the body of rememberCoroutineScope). */
    @JvmStatic fun i(context: CoroutineContext, composer: RealComposer): CoroutineScope =
        androidx.compose.runtime.createCompositionCoroutineScope(context, composer)
}

// Callers reach these through `import N0.*` only: PagerState.currentPage, and
// LayoutCoordinates.size packed (width in the high 32 bits, height in the low 32).
fun androidx.compose.foundation.pager.PagerState.j(): Int = currentPage
/**
 * Width 720 and height 540 pack as 720 shl 32 or 540; the mask keeps a negative height out of the
 * high half.
 */
fun androidx.compose.ui.layout.LayoutCoordinates.E(): Long =
    (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

// Composer.changed overloads, currentCompositionLocalMap and defaultsInvalid under the readable names
// app.util4.PlatformHelpers and app.util.AbstractStreamDecoder call, and MutableFloatState.floatValue called as a function.
fun RealComposer.changedInt(value: Int): Boolean = changed(value)
/**
 * These forward to the same members as the short names above.
 */
fun RealComposer.changedFloat(value: Float): Boolean = changed(value)
fun RealComposer.changedBoolean(value: Boolean): Boolean = changed(value)
fun RealComposer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
fun RealComposer.defaultsInvalid(): Boolean = defaultsInvalid
fun MutableFloatState.floatValue(): Float = floatValue
