/*
 * Holds the state of an address picker screen. Five MutableStateFlow fields (place id, location,
 * loading flag, predictions, error) are combined with a settings event flow and the workspace
 * config flow into one StateFlow of AddressPickerViewStateUiModel, which starts as EMPTY. UI
 * events enter through handleEvent, which picks one coroutine class per event type and launches it
 * on the io dispatcher, handing it this view model. Those coroutines can therefore reach the same
 * flows that feed state. queryFlow is a shared flow that observers read through its read-only
 * view, queryState.
 */
package app.address;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.ViewModel;

import app.address2.AddressEvent;
import app.address2.AddressPickerViewStateUiModel;
import app.address2.ClearSearchEvent;
import app.address2.OnAddressInputChanged;
import app.address2.OnAddressValidatedCopy;
import app.address2.OnLocationRequestClicked;
import app.collect.StateCollector;
import app.coroutines.CoroutineDispatchers;
import app.strings.DispatcherProvider;
import app.flow.CoroutineScopeProvider;
import app.settings.SettingsProvider;
import app.util3.OriginPartFactory;

import com.google.android.libraries.places.api.net.PlacesClient;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

import location.LocationLocalDataSource;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import oi.G_2;

import ri.X_2;

public final class SearchViewModel extends ViewModel {
    public final CoroutineDispatchers environment;

    /**
     * Writable side of the query stream; queryState wraps this same instance, so anything emitted
     * here is seen by queryState collectors.
     */
    public final MutableSharedFlow queryFlow;
    public final SharedFlow queryState;

    public final MutableStateFlow placeId;

    public final MutableStateFlow location;
    public final MutableStateFlow loading;
    public final MutableStateFlow predictions;
    public final MutableStateFlow error;
    public final StateFlow state;
    /**
     * Not assigned in the constructor, so it stays null until something sets it.
     */
    public PlacesClient placesClient;
    public final LocationLocalDataSource repository;
    public final StateCollector settings;

    public final DispatcherProvider analytics;
    public Job searchJob;

    public SearchViewModel(SettingsProvider settingsProvider, CoroutineScopeProvider coroutineScopeProvider,
                           CoroutineDispatchers coroutineDispatchers, LocationLocalDataSource locationLocalDataSource,
                           StateCollector stateCollector, DispatcherProvider dispatcherProvider) {
        this.environment = coroutineDispatchers;
        this.repository = locationLocalDataSource;
        this.settings = stateCollector;
        this.analytics = dispatcherProvider;
        // One flow instance backs both queryFlow and queryState.
        MutableSharedFlow eventFlow = X_2.b(0, 7, null);
        this.queryFlow = eventFlow;
        this.queryState = FlowKt.asSharedFlow(eventFlow);
        // Seed values for the combined state: no place, no location, not loading, an empty
        // prediction list and no error.
        this.placeId = StateFlowKt.MutableStateFlow(null);
        this.location = StateFlowKt.MutableStateFlow(null);
        this.loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.predictions = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.error = StateFlowKt.MutableStateFlow(null);
        Flow eventCollector = settingsProvider.eventCollector();
        Flow ioDispatcher = coroutineScopeProvider.configRepository.observeWorkspaceConfig();
        // Seven inputs are combined in this order; only the config flow is wrapped first, in
        // SearchCollector kind 0, while the others go in as they are.
        Flow combined = OriginPartFactory.combine(this.placeId, this.loading, eventCollector, new SearchCollector(ioDispatcher, 0), this.predictions, this.location, this.error);
        // The combined flow passes through X_2.s with an AccessTokenStore and X_2.p with the main
        // dispatcher, and is then held by stateIn in this view model's scope with EMPTY as the
        // value seen before any combination arrives.
        this.state = OriginPartFactory.stateIn(X_2.p(X_2.s(new AccessTokenStore(2, null), combined), coroutineDispatchers.main), a0_2.i(this), AddressPickerViewStateUiModel.EMPTY);
    }

    /**
     * Each accepted event type launches its own coroutine in the view model's scope on the io
     * dispatcher, and each coroutine receives this view model. Any other AddressEvent throws
     * NoWhenBranchMatchedException.
     */
    public final void handleEvent(AddressEvent event) {
        boolean isInputChange = event instanceof OnAddressInputChanged;
        CoroutineDispatchers coroutineDispatchers = this.environment;
        if (isInputChange) {
            G_2.o(a0_2.i(this), coroutineDispatchers.io, null, new SearchQueryCoroutine(this, event), 2);
        } else if (event instanceof OnLocationRequestClicked) {
            G_2.o(a0_2.i(this), coroutineDispatchers.io, null, new LocationPermissionCoroutine(this, event), 2);
        } else if (event.equals(ClearSearchEvent.INSTANCE)) {
            G_2.o(a0_2.i(this), coroutineDispatchers.io, null, new ClearSearchCoroutine(this), 2);
        } else if (!(event instanceof OnAddressValidatedCopy)) {
            throw new NoWhenBranchMatchedException();
        } else {
            G_2.o(a0_2.i(this), coroutineDispatchers.io, null, new FeedbackSubmitLambda(this, event), 2);
        }
    }
}
