package navigators

import app.events.ActionEvent
import launcher.EventLauncherContract
import xe.BillingNavigatorHolder

/**
 * The billing screens' navigator, a singleton (app.setup.AppConfigurator 17 with DefinitionLambda 26,
 * bound to [BillingNavigatorHolder]): leaving the paywall, closing the billing screen and going on
 * from the free-trial start screen all navigate up through [appNavigator]; other routes go to
 * [appNavigator] directly.
 */
class BillingNavigatorImpl(@JvmField val appNavigator: EventLauncherContract) : BillingNavigatorHolder,
    app.billing.BillingNavigatorHolder {
    override fun exitPaywall() {
        appNavigator.launchEvent(ActionEvent)
    }

    override fun close() {
        appNavigator.launchEvent(ActionEvent)
    }

    /** The free-trial start screen's "next": it was opened over the home screen, so it navigates up to it. */
    override fun navigateNext() {
        appNavigator.launchEvent(ActionEvent)
    }
}
