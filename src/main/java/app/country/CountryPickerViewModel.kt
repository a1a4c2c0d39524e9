package app.country

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineDispatchers
import app.countries.QueryLowercaser
import app.profile.ProfileRepository
import app.profile.SettingsStore
import app.share.DeferredTask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The country picker (app.util4.PlatformHelpers.CountryPickerScreen), built as the locale picker's
 * app.profile3.ProfileViewModel: the countries and the typed query give [state] (app/share/DeferredTask
 * kind 13, computed on first read); the settings store fetches into the repository it observes.
 */
class CountryPickerViewModel(
    val repository: ProfileRepository,
    val settings: SettingsStore,
    val dispatchers: CoroutineDispatchers,
) : ViewModel() {
    /** The search text, lowercased (QueryLowercaser); empty at first, which keeps every country. */
    val searchQuery = MutableStateFlow("")

    val state: Lazy<Any?> = lazy(DeferredTask(this, 13))

    fun onFilterChanged(query: String) {
        viewModelScope.launch(dispatchers.io) { QueryLowercaser(this@CountryPickerViewModel, query).invoke(this) }
    }
}
