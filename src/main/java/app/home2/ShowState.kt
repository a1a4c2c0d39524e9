/*
 * Licence status state wrapping an ActiveSubscriptionState; its toString names it Show.
 */
package app.home2

import subscription.ActiveSubscriptionState

data class ShowState(val state: ActiveSubscriptionState) : LicenceStatusViewState {
    override fun toString(): String = "Show(state=$state)"
}
