package app.locale

import android.content.Context
import app.location2.LocationModel
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import app.util5.toLocale
import errors.AlbumError
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine run once location permission is granted on the create-album sheet
 * (app.address.ActionRunner case 8): the device's place, in the user's locale, becomes the album
 * name, as the address picker's LocaleChangeLambda fills its input.
 */
class LanguageChangeTask(
    val viewModel: SettingsViewModel,
    val userLocale: String?,
    val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = true
        val locale = context.toLocale(userLocale)
        when (val result = viewModel.networkInfo.getCurrentLocation(locale) as Result2<LocationModel>) {
            is SuccessResult<LocationModel> -> {
                viewModel.loadingState.value = false
                viewModel.messageState.value = "${result.data.street} ${result.data.number}, ${result.data.city}"
            }
            is ErrorResult<LocationModel> -> {
                viewModel.loadingState.value = false
                // String resource ids of the error messages, as the address picker shows them.
                val errorMessage = when (result.error) {
                    is AlbumError -> 2131886418
                    else -> 2131886391
                }
                viewModel.dialogState.value = (viewModel.resources as app.strings.StringResolver).getString(errorMessage)
            }
        }
    }
}
