package app.profile3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The locale picker's list (ProfileViewModel.displayName): the locales and the typed query through
 * LocaleFilter, on the main dispatcher, Loading until the first list. This is the body of
 * app/share/DeferredTask.kt kind 14, kept here while that file is out of the build.
 */
internal class LocaleListState(private val model: ProfileViewModel) : () -> StateFlow<FloorReplacementViewState> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): StateFlow<FloorReplacementViewState> =
        combine(model.repository.observeLocales(), model.state as MutableStateFlow<String>) { locales, query -> Pair(locales, query) }
            .map(LocaleFilter(model))
            .flowOn(model.analytics.main)
            .stateIn(model.viewModelScope, SharingStarted.Eagerly, Loading)
}
