package app.main2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.common.util.cameraGuidelinesRoute
import app.common.util.myProfileRoute
import app.settings.contact.ContactUsViewModel
import app.util.AbstractStreamDecoder
import N0.runComposable
import org.koin.androidx.compose.koinViewModel

/**
 * The destination contents of the navigation graph (NavRouteLambda case 24): one DestinationContent
 * kind per route. The kinds of the routes that carry arguments follow from their toRoute calls in
 * DestinationContent; the argument-free routes take the remaining kinds in the order the graph
 * adds them.
 */
object Destinations {
    @JvmField val splashScreen = DestinationContent.VIEW_MODEL_SCREEN
    @JvmField val welcomeScreen = DestinationContent.ERROR
    @JvmField val tutorialScreen = DestinationContent.PERMISSION
    @JvmField val loginScreen = DestinationContent.LOADING
    @JvmField val homeScreen = DestinationContent.HELP
    @JvmField val settingsScreen = DestinationContent.PROFILE
    @JvmField val myProfileScreen = DestinationContent.ONBOARDING
    @JvmField val billingFreeTrialStartScreen = DestinationContent.ALBUMS
    @JvmField val albumDetailsScreen = DestinationContent.ALBUM_DETAILS
    @JvmField val mediaDetailsScreen = DestinationContent.MEDIA_DETAILS
    @JvmField val cameraScreen = DestinationContent.CAMERA
    @JvmField val cameraGuidelinesScreen = DestinationContent.SETTINGS
    @JvmField val cameraGallery = DestinationContent.CAMERA_GALLERY
    @JvmField val miveRel = DestinationContent.MEDIA_EDITION
    @JvmField val miveRelResult = DestinationContent.MEDIA_EDITION_RESULT
    @JvmField val albumDescription = DestinationContent.ALBUM_DESCRIPTION
    @JvmField val albumDescriptionInformation = DestinationContent.ALBUM_DESCRIPTION_INFORMATION
    @JvmField val contactUsScreen = DestinationContent.EMPTY
    @JvmField val referralScreen = DestinationContent.MEDIA
    @JvmField val billingPaywallScreen = DestinationContent.PRIVACY
    @JvmField val billingSubscriptionManageScreen = DestinationContent.ABOUT
    @JvmField val debugMenuScreen = DestinationContent.DEFAULT

    // The screen bodies DestinationContent puts inside ScreenContainer, named by the kind that
    // draws them; each draws the screen of the route that kind serves.

    /** Kind 1: the free-trial start screen (BillingFreeTrialStartScreenRoute). */
    @JvmField val albumsDestination: (Composer, Int) -> Unit = { composer, _ ->
        composer.runComposable { app.model2.DisplayHomeContent() }
    }
    /** Kind 2: the referral screen (AppHelpers.referralScreen, ReferralScreenRoute). */
    @JvmField val mediaDestination: (Composer, Int) -> Unit = { composer, _ ->
        composer.runComposable { app.ui.helpers.referralScreen() }
    }
    /** Kind 6: the camera guidelines screen (CameraGuidelinesScreenRoute). */
    @JvmField val settingsDestination: (Composer, Int) -> Unit = { composer, _ ->
        composer.runComposable { cameraGuidelinesRoute(koinViewModel(), currentComposer, 0) }
    }
    /** Kind 13: the home screen (HomeScreenRoute). */
    @JvmField val helpDestination: (Composer, Int) -> Unit = { composer, _ ->
        composer.runComposable { app.home.HomeScreen(koinViewModel()) }
    }
    /** Kind 14: the settings screen (SettingsScreenRoute). */
    @JvmField val profileDestination: (Composer, Int) -> Unit = { composer, _ ->
        composer.runComposable { app.settings2.SettingsScreen(koinViewModel()) }
    }
    /** Kind 15: the profile screen (MyProfileScreenRoute). */
    @JvmField val onboardingDestination: (Composer, Int) -> Unit = { composer, _ ->
        composer.runComposable { myProfileRoute(koinViewModel(), currentComposer, 0) }
    }
    /** Kind 17: the contact-us screen (ContactUsScreenRoute). */
    @JvmField val emptyDestination: (Composer, Int) -> Unit = { composer, _ ->
        composer.runComposable { AbstractStreamDecoder.ContactUsScreen(koinViewModel<ContactUsViewModel>(), currentComposer, 0) }
    }
    /** Kind 20: the subscription management screen (BillingSubscriptionManageScreenRoute). */
    @JvmField val aboutDestination: (Composer, Int) -> Unit = { composer, _ ->
        composer.runComposable { app.settings2.SubscriptionManageScreen() }
    }
    /** Kind 21: the debug menu (DebugMenuScreenRoute). */
    @JvmField val defaultDestination: (Composer, Int) -> Unit = { composer, _ ->
        composer.runComposable { app.viewmodel.DebugMenuScreen(koinViewModel()) }
    }
}
