package navigators

import launcher.EventLauncherContract
import media.MediaEditionContract

/**
 * The media edition screens' navigator, a singleton (app.setup.AppConfigurator 17 with
 * DefinitionLambda 22, bound to [MediaEditionContract]): routes go to [appNavigator].
 */
class MediaEditionNavigatorImpl(@JvmField val appNavigator: EventLauncherContract) : MediaEditionContract
