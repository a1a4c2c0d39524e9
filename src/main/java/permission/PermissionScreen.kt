package permission

import androidx.compose.runtime.Composer

/** DestinationContent kind 18: the referral screen (AppHelpers.referralScreen, ReferralScreenRoute), drawn without ScreenContainer. */
object PermissionScreen {
    @JvmStatic
    fun Content(changed: Int, composer: Composer): Unit =
        TODO("Destinations: the referral screen (AppHelpers.referralScreen, ReferralScreenRoute) is not in the build yet")
}
