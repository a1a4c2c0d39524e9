package permission

import N0.runComposable
import androidx.compose.runtime.Composer
import org.koin.androidx.compose.koinViewModel

/** DestinationContent kind 18: the tutorial screen (TutorialScreenRoute), drawn without ScreenContainer (signed out). */
object PermissionScreen {
    @JvmStatic
    fun Content(changed: Int, composer: Composer): Unit =
        composer.runComposable { app.ui.onboarding.TutorialScreen(koinViewModel()) }
}
