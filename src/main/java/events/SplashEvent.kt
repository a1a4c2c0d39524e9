package events

/**
 * The splash screen's one event (SplashViewModel.events): a single object, sent by
 * app.onboarding.LoadLayoutCoroutine on the splash view model's flow.
 */
data object SplashEvent
