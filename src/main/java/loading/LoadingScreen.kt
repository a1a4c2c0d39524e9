package loading

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import N0.runComposable
import org.koin.androidx.compose.koinViewModel

/** DestinationContent kind 9: the login screen (LoginScreenRoute), drawn without ScreenContainer. */
object LoadingScreen {
    @JvmStatic
    fun Content(modifier: Modifier?, composer: Composer, changed: Int): Unit =
        composer.runComposable { app.model2.ProviderScreen(koinViewModel()) }
}
