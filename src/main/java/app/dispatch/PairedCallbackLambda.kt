package app.dispatch

import billingevents.PurchaseEvent

/**
 * A click that runs two captured callbacks in turn. Kind 15 is the subscription-network sheet's
 * button (app.model2.showPromptContent): it sends billingevents.PurchaseEvent to the sheet's
 * interactions, then closes the sheet.
 */
class PairedCallbackLambda(private val kind: Int, private val first: Function1<*, *>, private val second: Function0<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            15 -> {
                (first as (Any?) -> Any?)(PurchaseEvent)
                second()
            }
            else -> TODO("PairedCallbackLambda kind $kind")
        }
    }
}
