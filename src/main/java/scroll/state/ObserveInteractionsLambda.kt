/*
 * Hands this.interactionSource.c().b an InteractionCollector whose three counters start at zero.
 * The collector's flags therefore begin from a state with no interactions. The locals are copied
 * into new IntRefs, so later changes to them would not reach the collector.
 */
package scroll.state

import kotlin.jvm.internal.Ref

suspend fun ObservableQueryCallable.observeInteractions() {
    var startCount = 0
    var pressCount = 0
    var dragCount = 0
    this.interactionSource.c().b(
        InteractionCollector(
            totalInteractions = Ref.IntRef().apply { element = startCount },
            activePresses = Ref.IntRef().apply { element = pressCount },
            activeDrags = Ref.IntRef().apply { element = dragCount },
            scrollableState = this)
    )
}
