package app.address

import android.content.Context
import app.state2.ErrorResult
import app.state2.SuccessResult
import app.location2.LocationModel
import app.util5.toLocale
import app.util4.AlbumError

internal suspend fun SearchViewModel.changeLocale(myContext: Context, lang: String) {
    loading.m(null, true)
    val locale = myContext.toLocale(lang)
    repository.fetchLocation(locale).also { result ->
        when (result) {
            is SuccessResult<LocationModel> -> {
                // Loading is cleared on both branches before the result or error is published.
                loading.m(null, false)
                // For example street "Main", number "5", city "Springfield" gives "Main 5,
                // Springfield".
                placeId.l("${result.data.street} ${result.data.number}, ${result.data.city}")
            }
            is ErrorResult<LocationModel> -> {
                val baseError = result.error
                loading.m(null, false)
                // String resource ids of the error messages
                val errorMessage = when (baseError) {
                    is AlbumError -> 2131886418
                    else -> 2131886391
                }
                // AlbumError gets its own message; every other error gets the fallback.
                error.m(null, stringResolver.getString(errorMessage))
            }
        }
    }
}
