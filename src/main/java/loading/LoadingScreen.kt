package loading

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** DestinationContent kind 9: the login screen (LoginScreenRoute), drawn without ScreenContainer. */
object LoadingScreen {
    @JvmStatic
    fun Content(modifier: Modifier?, composer: Composer, changed: Int): Unit =
        TODO("Destinations: the login screen (LoginScreenRoute) is not in the build yet")
}
