package navigators

import app.events.NavigateToRoute
import com.cyvinor.realtors.core.navigation.routes.MiveRelResultRoute
import launcher.EventLauncherContract
import media.MediaEditionContract

/**
 * The media edition screens' navigator, a singleton (app.setup.AppConfigurator 17 with
 * DefinitionLambda 22, bound to [MediaEditionContract]): routes go to [appNavigator].
 */
class MediaEditionNavigatorImpl(override val appNavigator: EventLauncherContract) : MediaEditionContract {
    override fun openResult(mediaId: Int) {
        appNavigator.launchEvent(NavigateToRoute(MiveRelResultRoute(mediaId)))
    }
}
