/*
 * Turns start and end interactions into three running counts held in shared IntRefs, then copies
 * "count above zero" into three flags on scrollableState. It calls y1.g_2.k with the state only
 * when at least one flag changed.
 */
package scroll.state

import kotlin.jvm.internal.Ref

class InteractionCollector(
    val totalInteractions: Ref.IntRef,
    val activePresses: Ref.IntRef,
    val activeDrags: Ref.IntRef,
    val scrollableState: ObservableQueryCallable
) : ri.j<Any?> {
    override suspend fun emit(data: Any?) {
        val interaction = data as s0.j

        // Two types lower the total, each undoing one n_2. A type not listed changes no count but
        // still re-checks the flags.
        when (interaction) {
            is s0.n_2 -> totalInteractions.element++
            is s0.o_2 -> totalInteractions.element--
            is s0.m_2 -> totalInteractions.element--
            is s0.h_2 -> activePresses.element++
            is s0.i_2 -> activePresses.element--
            is s0.d_2 -> activeDrags.element++
            is s0.e_2 -> activeDrags.element--
        }

        // Because the test is > 0, a count pushed below zero by an unmatched end still reads as
        // false.
        val hasInteraction = totalInteractions.element > 0
        val hasPress = activePresses.element > 0
        val hasDrag = activeDrags.element > 0

        var valuesChanged = false

        if (scrollableState.isInteracting != hasInteraction) {
            scrollableState.isInteracting = hasInteraction
            valuesChanged = true
        }
        if (scrollableState.isPressed != hasPress) {
            scrollableState.isPressed = hasPress
            valuesChanged = true
        }
        if (scrollableState.isDragged != hasDrag) {
            scrollableState.isDragged = hasDrag
            valuesChanged = true
        }

        // The call is skipped when no flag changed, for example on a second press while one press
        // is already active.
        if (valuesChanged) {
            y1.g_2.k(scrollableState)
        }
    }
}
