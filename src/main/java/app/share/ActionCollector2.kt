/*
 * Routes every emitted value through one of several fixed reactions, picking the reaction by the
 * integer kind and casting the three untyped slots target, action and errorShower to whatever that
 * reaction expects. The slot contents must match the kind. A mismatch is not caught at
 * construction and only fails with a ClassCastException when the first value is emitted. Any kind
 * other than 0 to 5 falls through to FlowEmitter.emitInContext.
 */
package app.share

import album.EmptyEvent
import album.RenameAlbumAction
import album.SaveName
import album.ShowError
import app.address.IfNotCancelled
import app.camera3.CameraShotUiModel
import app.share2.Event
import app.workspace2.Shot
import contexts.ContextUtils
import flows.FlowBuilder
import flows.FlowEmitter
import jobs.CoroutineJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import scroll.ScrollInfo
import selection.SelectionSink
import state.FloatSetter
import state.IntHolder
import state.MutableState2
import state.MutableValueState
import values.ScopedValue
import kotlin.coroutines.CoroutineContext

// Flow collector whose behaviour is selected by [kind].
class ActionCollector2(
    val kind: Int,
    val target: Any?,
    val action: Any?,
    val errorShower: Any?,
) : FlowCollector<Any?> {

    /**
     * Fixes kind 3 for rename results. The argument order is reshuffled so that showToast becomes
     * target, save becomes action and dismiss becomes errorShower, which is where branch 3 reads
     * them.
     */
    constructor(
        showToast: (Int) -> Unit,
        dismiss: () -> Unit,
        save: (String, Int, Boolean?) -> Unit,
    ) : this(3, showToast, save, dismiss)

    /**
     * Fixes kind 6, which reaches the else branch. Target holds the context, action holds the
     * context's elements and errorShower holds a FlowBuilder wrapping the downstream collector.
     */
    constructor(
        collector: FlowCollector<*>,
        context: CoroutineContext,
    ) : this(6, context, ContextUtils.contextElements(context), FlowBuilder(collector, null))

    override suspend fun emit(value: Any?) {
        // The else branch serves kind 6 from the second constructor, as well as any other kind
        // above 5.
        when (kind) {
            0 -> {
                // The cast only checks that the value is an Event; its contents are not used.
                value as Event
                val label = action as CoroutineJob
                @Suppress("UNCHECKED_CAST")
                val doneCallback = errorShower as () -> Unit
                val them = ContactDetails(label, null)
                val scope = target as CoroutineScope
                // Each emission launches a new coroutine in the target scope. Its completion
                // handler receives the job from action and the done callback, so completion is
                // observed per launch.
                scope.launch(block = them)
                    .invokeOnCompletion(IfNotCancelled(label, doneCallback, 2))
            }

            1 -> {
                val shotIndex = value as Int
                val holder = errorShower as IntHolder
                // The index is written to the holder before the list lookup, so it is stored even
                // if the lookup then throws for an index outside the list.
                holder.setInt(shotIndex)
                @Suppress("UNCHECKED_CAST")
                val shot = (action as List<CameraShotUiModel>)[shotIndex].shot
                @Suppress("UNCHECKED_CAST")
                val onShotLost = target as (Shot) -> Unit
                onShotLost.invoke(shot)
            }

            2 -> {
                val scale = value as Int
                val pagerCaller = target as SelectionSink
                // The selection sink is always told 0 before the zoom reset runs with the new
                // value.
                pagerCaller.perform(0)
                @Suppress("UNCHECKED_CAST")
                val resetZoom = action as (Int) -> Unit
                resetZoom.invoke(scale)
                val holder = errorShower as IntHolder
                // The holder is written only when it differs from the value. For example, a holder
                // at 3 receiving 3 is left untouched.
                if (holder.getInt() != scale) {
                    holder.setInt(scale)
                }
            }

            3 -> {
                val result = value as RenameAlbumAction
                // Each result type drives exactly one callback: ShowError passes its message
                // resource id to the toast, EmptyEvent dismisses, and SaveName forwards name,
                // local id and location flag.
                when (result) {
                    is ShowError -> {
                        @Suppress("UNCHECKED_CAST")
                        val showToast = target as (Int) -> Unit
                        showToast.invoke(result.messageResId)
                    }
                    EmptyEvent -> {
                        @Suppress("UNCHECKED_CAST")
                        val dismiss = errorShower as () -> Unit
                        dismiss.invoke()
                    }
                    is SaveName -> {
                        @Suppress("UNCHECKED_CAST")
                        val save = action as (String, Int, Boolean?) -> Unit
                        save.invoke(result.name, result.albumLocalId, result.isLocationUsed)
                    }
                }
            }

            4 -> { // only reacts when more than one item is present
                val info = value as ScrollInfo
                @Suppress("UNCHECKED_CAST")
                val items = target as MutableState2<List<*>>
                // With one item the scroll is ignored entirely; with two or more, visibility is
                // set to true before the offset is pushed.
                if (items.value.size > 1) {
                    @Suppress("UNCHECKED_CAST")
                    val visible = action as MutableState2<Boolean>
                    visible.value = true
                    val offset = info.scrollOffset
                    val videoVisible = errorShower as FloatSetter
                    videoVisible.setFloat(offset)
                }
            }

            5 -> {
                val strategy = value as Boolean
                // When the value is true, the current predicate is read from state at emission
                // time and applied to the scope's current value and the state's value.
                val flag = if (strategy) {
                    @Suppress("UNCHECKED_CAST")
                    val fn = errorShower as MutableState2<(Any?, Any?) -> Boolean>
                    val scoped = action as ScopedValue
                    val preview = scoped.scope.current()
                    val title = scoped.state.value
                    fn.value.invoke(preview, title)
                } else {
                    // A false value yields false without reading any of the state.
                    false
                }
                @Suppress("UNCHECKED_CAST")
                (target as MutableValueState<Boolean>).value = flag
            }

            else -> FlowEmitter.emitInContext(target as CoroutineContext, value, action, errorShower as FlowBuilder)
        }
    }
}
