/*
 * Emits a PurchaseRequest carrying the event's unit1; any input other than a PaywallRestoreEvent
 * makes the cast throw ClassCastException.
 */
package app.paywall

import ui.PaywallEvent
import ui.PaywallRestoreEvent
import app.purchase.PurchaseRequest

internal class PurchaseRequestLambda(
    private val model: ProductViewModel,
    private val input: PaywallEvent,
) {
    suspend operator fun invoke() {
        model.events.emit(PurchaseRequest((input as PaywallRestoreEvent).unit1))
    }
}
