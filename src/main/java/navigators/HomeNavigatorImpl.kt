package navigators

import launcher.EventLauncherContract

/**
 * The home screens' navigator, a singleton (app.setup.AppConfigurator 17 with DefinitionLambda 23,
 * bound to [HomeNavigator]): every route goes to [appNavigator], the app's EventLauncher.
 */
class HomeNavigatorImpl(@JvmField val appNavigator: EventLauncherContract) : HomeNavigator {
    override val eventDispatcher: EventLauncherContract get() = appNavigator
}
