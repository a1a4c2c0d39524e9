package errors

import N0.runComposable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import org.koin.compose.koinInject

/** DestinationContent kind 16: the welcome screen (WelcomeScreenRoute), drawn without ScreenContainer (signed out). */
object ErrorScreen {
    @JvmStatic
    fun Content(modifier: Modifier?, composer: Composer, changed: Int): Unit =
        composer.runComposable { app.ui.onboarding.WelcomeScreen(koinInject()) }
}
