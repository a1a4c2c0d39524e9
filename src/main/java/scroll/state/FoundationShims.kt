package scroll.state

// Obfuscated member names of foundation interaction, coroutines and flow types as this package calls them.

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** foundation BorderStroke, a clickable Card's border (app.ui.compose2.ContentCallLambda). */
typealias LayoutInfo = androidx.compose.foundation.BorderStroke

/** MutableInteractionSource.emit(interaction). */
suspend fun MutableInteractionSource.a(interaction: Interaction) = emit(interaction)

/** InteractionSource.interactions. */
fun InteractionSource.c(): Flow<Interaction> = interactions

/** Flow.collect(collector). */
suspend fun <T> Flow<T>.b(collector: FlowCollector<T>) = collect(collector)

/** DisposableHandle.dispose(). */
fun DisposableHandle.b() = dispose()

/** foundation MutatePriority. */
typealias ScrollPriority = androidx.compose.foundation.MutatePriority

/** ScrollableState.scroll(priority, block). */
suspend fun androidx.compose.foundation.gestures.ScrollableState.b(
    priority: androidx.compose.foundation.MutatePriority,
    block: suspend androidx.compose.foundation.gestures.ScrollScope.() -> Unit
) = scroll(priority, block)

/** ScrollableState.isScrollInProgress. */
fun androidx.compose.foundation.gestures.ScrollableState.c(): Boolean = isScrollInProgress

/** ScrollableState.dispatchRawDelta(delta). */
fun androidx.compose.foundation.gestures.ScrollableState.e(delta: Float): Float = dispatchRawDelta(delta)

/** foundation ScrollState. */
typealias G0_2 = androidx.compose.foundation.ScrollState

/** ScrollState.maxValue (Int.MAX_VALUE until the content is measured). */
fun androidx.compose.foundation.ScrollState.f(): Int = maxValue
