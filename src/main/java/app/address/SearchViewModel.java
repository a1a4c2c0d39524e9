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
import app.dispatch.DispatcherProvider;
import app.flow.CoroutineScopeProvider;
import app.settings.SettingsProvider;
import app.share.EventCollector;
import app.util3.IoDispatcher;
import app.util3.OriginPartFactory;
import app.work.constraints.ConstraintFlow;

import com.google.android.libraries.places.api.net.PlacesClient;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

import location.LocationLocalDataSource;

import oi.A0_2;
import oi.G_2;

import ri.Q_2;
import ri.S_2;
import ri.W_2;
import ri.X_2;
import ri.l0_2;

/**
 * The screen state is built once in the constructor from seven combined inputs. Events never touch
 * state directly; each one is handed off to its own coroutine object.
 */
public final class SearchViewModel extends ViewModel {
    public final CoroutineDispatchers environment;

    public final W_2 queryFlow;
    public final Q_2 queryState;

    public final l0_2 placeId;

    public final l0_2 location;
    public final l0_2 loading;
    public final l0_2 predictions;
    public final l0_2 error;
    public final S_2 state;
    public PlacesClient placesClient;
    public final LocationLocalDataSource repository;
    public final StateCollector settings;

    public final DispatcherProvider analytics;
    public A0_2 searchJob;

    public SearchViewModel(SettingsProvider settingsProvider, CoroutineScopeProvider coroutineScopeProvider,
                           CoroutineDispatchers coroutineDispatchers, LocationLocalDataSource locationLocalDataSource,
                           StateCollector stateCollector, DispatcherProvider dispatcherProvider) {
        this.environment = coroutineDispatchers;
        this.repository = locationLocalDataSource;
        this.settings = stateCollector;
        this.analytics = dispatcherProvider;
        W_2 eventFlow = X_2.b(0, 7, null);
        this.queryFlow = eventFlow;
        this.queryState = new Q_2(eventFlow);
        this.placeId = X_2.c(null);
        this.location = X_2.c(null);
        this.loading = X_2.c(Boolean.FALSE);
        this.predictions = X_2.c(EmptyList.INSTANCE);
        this.error = X_2.c(null);
        EventCollector eventCollector = settingsProvider.eventCollector();
        IoDispatcher ioDispatcher = coroutineScopeProvider.scopeHolder.observe();
        // SearchCollector kind 0 wraps the scope holder's observed flow with FlowMapper code 0
        // before it joins the other six inputs.
        ConstraintFlow combined = OriginPartFactory.combine(this.placeId, this.loading, eventCollector, new SearchCollector(ioDispatcher, 0), this.predictions, this.location, this.error);
        // AddressPickerViewStateUiModel.EMPTY is passed as the initial value, together with this
        // view model's a0_2.i(this) and the main dispatcher.
        this.state = OriginPartFactory.stateIn(X_2.p(X_2.s(new AccessTokenStore(2, null), combined), coroutineDispatchers.main), a0_2.i(this), AddressPickerViewStateUiModel.EMPTY);
    }

    /**
     * Each recognised event type gets its own coroutine object, handed to G_2.o with the io
     * dispatcher. Nothing here waits for the result.
     */
    public final void handleEvent(AddressEvent event) {
        boolean isInputChange = event instanceof OnAddressInputChanged;
        CoroutineDispatchers coroutineDispatchers = this.environment;
        if (isInputChange) {
            G_2.o(a0_2.i(this), coroutineDispatchers.io, null, new SearchQueryCoroutine(this, event, null), 2);
        } else if (event instanceof OnLocationRequestClicked) {
            G_2.o(a0_2.i(this), coroutineDispatchers.io, null, new LocationPermissionCoroutine(this, event, null), 2);
        } else if (event.equals(ClearSearchEvent.INSTANCE)) {
            G_2.o(a0_2.i(this), coroutineDispatchers.io, null, new ClearSearchCoroutine(this, null), 2);
        } else if (!(event instanceof OnAddressValidatedCopy)) {
            throw new NoWhenBranchMatchedException();
        } else {
            G_2.o(a0_2.i(this), coroutineDispatchers.io, null, new FeedbackSubmitLambda(this, event, null), 2);
        }
    }
}
