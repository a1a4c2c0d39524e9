package app.main2

import androidx.compose.runtime.Composer

/**
 * The destination contents of the navigation graph (NavRouteLambda case 24): one DestinationContent
 * kind per route. The kinds of the routes that carry arguments follow from their toRoute calls in
 * DestinationContent; the argument-free routes take the remaining kinds in the order the graph
 * adds them.
 */
object Destinations {
    @JvmField val splashScreen = DestinationContent.VIEW_MODEL_SCREEN
    @JvmField val welcomeScreen = DestinationContent.ALBUMS
    @JvmField val tutorialScreen = DestinationContent.MEDIA
    @JvmField val loginScreen = DestinationContent.LOADING
    @JvmField val homeScreen = DestinationContent.HELP
    @JvmField val settingsScreen = DestinationContent.PROFILE
    @JvmField val myProfileScreen = DestinationContent.ONBOARDING
    @JvmField val billingFreeTrialStartScreen = DestinationContent.ERROR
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
    @JvmField val referralScreen = DestinationContent.PERMISSION
    @JvmField val billingPaywallScreen = DestinationContent.PRIVACY
    @JvmField val billingSubscriptionManageScreen = DestinationContent.ABOUT
    @JvmField val debugMenuScreen = DestinationContent.DEFAULT

    // The screen bodies DestinationContent puts inside ScreenContainer, named by the kind that
    // draws them; each draws the screen of the route that kind serves.

    /** Kind 1: the welcome screen (WelcomeScreenRoute). */
    @JvmField val albumsDestination: (Composer, Int) -> Unit = { _, _ -> TODO("Destinations: the welcome screen (WelcomeScreenRoute) is not in the build yet") }
    /** Kind 2: the tutorial screen (TutorialScreenRoute). */
    @JvmField val mediaDestination: (Composer, Int) -> Unit = { _, _ -> TODO("Destinations: the tutorial screen (TutorialScreenRoute) is not in the build yet") }
    /** Kind 6: the camera guidelines screen (CameraGuidelinesScreenRoute). */
    @JvmField val settingsDestination: (Composer, Int) -> Unit = { _, _ -> TODO("Destinations: the camera guidelines screen (SharedUtilsKt.cameraGuidelinesScreen, CameraGuidelinesScreenRoute) is not in the build yet") }
    /** Kind 13: the home screen (HomeScreenRoute). */
    @JvmField val helpDestination: (Composer, Int) -> Unit = { _, _ -> TODO("Destinations: the home screen (HomeScreenRoute) is not in the build yet") }
    /** Kind 14: the settings screen (SettingsScreenRoute). */
    @JvmField val profileDestination: (Composer, Int) -> Unit = { _, _ -> TODO("Destinations: the settings screen (SettingsScreenRoute) is not in the build yet") }
    /** Kind 15: the profile screen (MyProfileScreenRoute). */
    @JvmField val onboardingDestination: (Composer, Int) -> Unit = { _, _ -> TODO("Destinations: the profile screen (SharedUtilsKt.myProfileScreen, MyProfileScreenRoute) is not in the build yet") }
    /** Kind 17: the contact-us screen (ContactUsScreenRoute). */
    @JvmField val emptyDestination: (Composer, Int) -> Unit = { _, _ -> TODO("Destinations: the contact-us screen (AbstractStreamDecoder.ContactUsScreen, ContactUsScreenRoute) is not in the build yet") }
    /** Kind 20: the subscription management screen (BillingSubscriptionManageScreenRoute). */
    @JvmField val aboutDestination: (Composer, Int) -> Unit = { _, _ -> TODO("Destinations: the subscription management screen (BillingSubscriptionManageScreenRoute) is not in the build yet") }
    /** Kind 21: the debug menu (DebugMenuScreenRoute). */
    @JvmField val defaultDestination: (Composer, Int) -> Unit = { _, _ -> TODO("Destinations: the debug menu (DebugMenuScreenRoute) is not in the build yet") }
}
