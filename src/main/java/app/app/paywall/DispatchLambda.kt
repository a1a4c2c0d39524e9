/*
 * Handles tilt events by writing their axes into two Compose float states that the UI reads.
 */
package app.paywall

import androidx.compose.runtime.MutableFloatState
import motion.TiltEvent

class DispatchLambda(
    private val wideItems: MutableFloatState,
    private val tallItems: MutableFloatState
) : (TiltEvent) -> Unit {
    /**
     * Stores both values of the event, each limited to -30..30.
     */
    override fun invoke(event: TiltEvent) {
        // The axes cross over: y goes to wideItems and x goes to tallItems, so y = 45 stores 30
        // and x = -12 stays -12.
        val retrieveContactsUseCase = event.y.coerceIn(-30f, 30f)
        wideItems.floatValue = retrieveContactsUseCase
        val detailCategoryScreenEvent = event.x.coerceIn(-30f, 30f)
        tallItems.floatValue = detailCategoryScreenEvent
    }
}
