package errors

import N0.runComposable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** DestinationContent kind 16: the free-trial start screen (BillingFreeTrialStartScreenRoute), drawn without ScreenContainer. */
object ErrorScreen {
    @JvmStatic
    fun Content(modifier: Modifier?, composer: Composer, changed: Int): Unit =
        composer.runComposable { app.model2.DisplayHomeContent() }
}
