/*
 * Turns the observed licence into a FreeTrialUiState that the screen reads as a StateFlow, and
 * handles the screen's button. Null and repeated licences are dropped, each remaining one is
 * wrapped in a one-element tuple and mapped by ReadCountLambda on the io dispatcher. onBackClicked
 * runs SaveEmailLambda, which reads this instance's repository, analytics and navigator.
 */
package app.paywall

import accounts.EmailHistoryStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingNavigatorHolder
import app.coroutines.CoroutineDispatchers
import app.settings.CachedEntryLoader
import entitlements.LicenceProvider
import flowext.toStateFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import tuples.combineTuple
import uistate.FreeTrialUiState

/**
 * Exposes the free trial length of the current licence.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class BillingSubscriptionViewModel(
    savedStateHandle: LicenceProvider,
    val dispatchers: CoroutineDispatchers,
    val repository: CachedEntryLoader,
    val analytics: EmailHistoryStore,
    val navigator: BillingNavigatorHolder
) : ViewModel() {

    /**
     * mapLatest drops an unfinished mapping when a newer licence arrives, and the screen sees
     * Initial until the first mapping finishes.
     */
    val dataFlow: StateFlow<FreeTrialUiState> = combineTuple(savedStateHandle.observeLicence().filterNotNull().distinctUntilChanged())
        .mapLatest(ReadCountLambda())
        .flowOn(dispatchers.io)
        .toStateFlow(
            scope = viewModelScope,
            initialValue = FreeTrialUiState.Initial
        )

    /** The screen's button: stores the user's e-mail among those that saw it, then goes on (SaveEmailLambda). */
    fun onBackClicked() {
        // SaveEmailLambda reaches repository, analytics and navigator through this instance, so
        // those fields need to stay public.
        viewModelScope.launch(dispatchers.io, block = SaveEmailLambda(this))
    }
}
