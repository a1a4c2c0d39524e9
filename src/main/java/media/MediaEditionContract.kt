package media

import launcher.EventLauncherContract

/**
 * Secondary type of the services.MediaEdition singleton (app.setup.AppConfigurator(20)): the media
 * edition screens' navigator, the one the media-edit view models take.
 */
interface MediaEditionContract {
    /** Where the navigation commands go (the result screen pops back to the album with it). */
    val appNavigator: EventLauncherContract

    /** Opens the result of a finished AI edit of the media (MiveRelResultRoute). */
    fun openResult(mediaId: Int)
}
