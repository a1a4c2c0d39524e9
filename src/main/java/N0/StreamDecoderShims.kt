@file:Suppress("unused")

package N0

// Members that app/util/AbstractStreamDecoder.kt calls under readable names on Compose runtime, ui and
// text types (it reaches them through `import N0.*`).

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

/** `SlotComposer.Markers.EMPTY` = Composer.Empty. */
val Composer.Companion.Markers: app.runtime.Markers get() = app.runtime.Markers

fun Composer.changedFlag(value: Boolean): Boolean = changed(value)
fun Composer.isDefaultsInvalid(): Boolean = defaultsInvalid

/** State.value. */
fun <T> State<T>.getValue(): T = value

/** MutableIntState.intValue. */
fun MutableIntState.currentInt(): Int = intValue

/** `BaseModifier.INSTANCE` = the empty Modifier. */
val Modifier.Companion.INSTANCE: Modifier get() = this

/** `RowScopeImpl.INSTANCE` = RowScopeInstance. */
val t0.RowWeight.INSTANCE: t0.RowWeight get() = this

/** TextFieldValue.annotatedString. */
val TextFieldValue.annotatedText: AnnotatedString get() = annotatedString

/** PointerInputChange.isConsumed. */
fun PointerInputChange.isConsumed(): Boolean = isConsumed

/** LottieComposition.getDuration(). */
fun com.airbnb.lottie.LottieComposition.duration(): Float = duration

/** OnBackPressedDispatcherOwner.onBackPressedDispatcher. */
fun androidx.activity.OnBackPressedDispatcherOwner.getOnBackPressedDispatcher(): androidx.activity.OnBackPressedDispatcher =
    onBackPressedDispatcher
