package navigation

import launcher.EventLauncherContract

/**
 * The intro and welcome screens' navigator (app.ui.onboarding InitViewModel and SettingsViewModel):
 * every route goes to [dispatcher], the app's EventLauncher.
 */
class OnboardingNavigator(@JvmField val dispatcher: EventLauncherContract)
