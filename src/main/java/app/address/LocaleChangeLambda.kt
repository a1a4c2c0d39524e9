/*
 * Looks up the device's current location in the locale made from a language code and publishes the
 * outcome to the search view model. A success becomes the place text, and a failure becomes a
 * resolved error message.
 */
package app.address

import android.content.Context
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import app.location2.LocationModel
import app.util5.toLocale
import errors.AlbumError

internal suspend fun SearchViewModel.changeLocale(myContext: Context, lang: String) {
    // loading is raised before the lookup and cleared again in both result branches.
    loading.value = true
    val locale = myContext.toLocale(lang)
    (repository.getCurrentLocation(locale) as Result2<LocationModel>).also { result ->
        when (result) {
            is SuccessResult<LocationModel> -> {
                loading.value = false
                // For example, street "Main", number "5" and city "Springfield" give "Main 5,
                // Springfield".
                placeId.value = ("${result.data.street} ${result.data.number}, ${result.data.city}")
            }
            is ErrorResult<LocationModel> -> {
                val baseError = result.error
                loading.value = false
                // String resource ids of the error messages
                val errorMessage = when (baseError) {
                    is AlbumError -> 2131886418
                    else -> 2131886391
                }
                // The resource id is turned into text through analytics cast to StringResolver; if
                // analytics is not one, the cast throws.
                error.value = (analytics as app.strings.StringResolver).getString(errorMessage)
            }
        }
    }
}

/**
 * The coroutine run once location permission is granted: the device's place in the user's locale.
 */
class LocaleChangeLambda(
    val viewModel: SearchViewModel,
    val userLocale: String,
    val context: Context
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.changeLocale(context, userLocale)
    }
}
