package permission

import N0.runComposable
import androidx.compose.runtime.Composer

/** DestinationContent kind 18: the referral screen (AppHelpers.referralScreen, ReferralScreenRoute), drawn without ScreenContainer. */
object PermissionScreen {
    @JvmStatic
    fun Content(changed: Int, composer: Composer): Unit =
        composer.runComposable { app.ui.helpers.referralScreen() }
}
