/*
 * Stores the event's unit1 as the selected variant; any input other than a PaywallPurchaseEvent
 * makes the cast throw ClassCastException.
 */
package app.paywall

import ui.PaywallEvent
import ui.PaywallPurchaseEvent

internal class ResultUpdateLambda(
    private val model: ProductViewModel,
    private val update: PaywallEvent,
) {
    suspend operator fun invoke() {
        model.selectedVariant.value = (update as PaywallPurchaseEvent).unit1
    }
}
