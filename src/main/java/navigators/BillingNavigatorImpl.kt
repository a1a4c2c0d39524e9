package navigators

import app.events.ActionEvent
import launcher.EventLauncherContract
import xe.BillingNavigatorHolder

/**
 * The billing screens' navigator, a singleton (app.setup.AppConfigurator 17 with DefinitionLambda 26,
 * bound to [BillingNavigatorHolder]): leaving the paywall and closing the billing screen both
 * navigate up through [appNavigator]; other routes go to [appNavigator] directly.
 */
class BillingNavigatorImpl(@JvmField val appNavigator: EventLauncherContract) : BillingNavigatorHolder, app.billing.BillingNavigatorHolder {
    override fun exitPaywall() {
        appNavigator.launchEvent(ActionEvent)
    }

    override fun close() {
        appNavigator.launchEvent(ActionEvent)
    }

    /** The free-trial start screen (opened over the home) goes back once the trial is started. */
    override fun navigateNext() {
        appNavigator.launchEvent(ActionEvent)
    }
}
