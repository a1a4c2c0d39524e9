package xe

/**
 * The billing screens' navigation: leave the paywall once the purchase is done, or close the
 * billing screen.
 */
interface BillingNavigatorHolder {
    fun exitPaywall()

    fun close()
}
