package errors

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** DestinationContent kind 16: the free-trial start screen (BillingFreeTrialStartScreenRoute), drawn without ScreenContainer. */
object ErrorScreen {
    @JvmStatic
    fun Content(modifier: Modifier?, composer: Composer, changed: Int): Unit =
        TODO("Destinations: the free-trial start screen (BillingFreeTrialStartScreenRoute) is not in the build yet")
}
