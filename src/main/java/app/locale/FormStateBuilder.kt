package app.locale

import app.config.workspace.AlbumNaming
import app.localization.localized
import braritix.BrariTixViewStateUiModel
import kotlin.coroutines.Continuation

/**
 * Builds the create-album sheet's state from the six values SettingsViewModel combines: name
 * error, location loading, album name, the workspace's album naming, the user's locale and the
 * location error. A mandatory name must not be blank for the button to be on.
 */
class FormStateBuilder(
    val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        val values = p1 as Array<*>
        val name = values[2] as String
        val naming = values[3] as AlbumNaming?
        val userLocale = values[4] as String?
        val locale = userLocale ?: ""
        return BrariTixViewStateUiModel(
            name = name,
            isLocationLoading = values[1] as Boolean,
            isButtonEnabled = naming?.isMandatory != true || name.isNotBlank(),
            screenName = "",
            userLocale = userLocale,
            title = locale.localized(naming?.title),
            placeholder = locale.localized(naming?.placeholder),
            button = locale.localized(naming?.button),
            errorMessage = (values[5] ?: values[0]) as String?
        )
    }
}
