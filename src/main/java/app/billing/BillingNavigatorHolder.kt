package app.billing

/**
 * The free-trial start screen's navigation: on to the next screen once the trial is started.
 */
interface BillingNavigatorHolder {
    fun navigateNext()
}
