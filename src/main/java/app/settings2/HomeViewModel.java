/*
 * ViewModel that merges nine sources into one UI state flow and runs billing events in the
 * background. The constructor stores its collaborators and builds the event flow and two Boolean
 * flags. It then combines the auth, device, environment, credits, workspace, settings and config
 * flows with the flags, maps the combination through BuildSettingsUiStateLambda on the main
 * dispatcher, and holds the result in items. It ends by dispatching BillingState.INITIAL, which
 * launches a coroutine on the IO dispatcher; dispatch therefore needs dispatchers set first.
 */
package app.settings2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.share.EventCollector;
import app.share.StateMapper;

import app.coroutines.CoroutineDispatchers;

import app.billing.BillingEvent;
import app.billing.BillingState;

import app.logout.LogoutInteractor;

import app.state.StateHolder;

import app.settings.ui.SettingsLoadingState;

import app.work.constraints.ConstraintFlow;

import app.util3.IoDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import app.flow.CoroutineScopeProvider;

import billing.consume.GetSubscriptionStatusUseCase;

import coroutines.CoroutineLauncher;

import app.streams.Flow;
import app.streams.Flow3;
import app.streams.FlowAwait;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;

import app.analytics3.WorkspaceSessionTracker;

import app.notice.JetPack2;

import app.strings.DispatcherProvider;

import app.navigation.Navigator;

import app.auth.AuthTokenSource;

import app.device.DeviceInfoHolder;

import app.environment.EnvironmentConfig;

import app.config3.ConfigFlowProvider;

import app.settings.ContentHostProvider;

import app.credits2.CreditsRepository;

import app.address.SearchCollector;

import app.flow.IoDispatcherProvider;

public final class HomeViewModel extends ViewModel {
    public final LogoutInteractor router;
    public final StateHolder analytics;
    public final MutableSharedFlow events;
    public final Flow eventFlow;
    public final WorkspaceSessionTracker feed;
    public final CoroutineDispatchers dispatchers;
    public final GetSubscriptionStatusUseCase clock;
    public final JetPack2 search;
    public final DispatcherProvider sync;
    public final Navigator notifications;
    public final MutableStateFlow loading;
    public final MutableStateFlow refreshing;
    public final SharedFlow items;

    public HomeViewModel(AuthTokenSource authTokenSource,
                         IoDispatcherProvider ioDispatcherProvider,
                         DeviceInfoHolder deviceInfoHolder,
                         CreditsRepository creditsRepository,
                         CoroutineScopeProvider coroutineScopeProvider,
                         ContentHostProvider settingsFlowSource,
                         ConfigFlowProvider configFlowProvider,
                         CoroutineDispatchers dispatchers,
                         LogoutInteractor router,
                         StateHolder analytics,
                         WorkspaceSessionTracker feed,
                         JetPack2 search,
                         DispatcherProvider sync,
                         Navigator notifications,
                         GetSubscriptionStatusUseCase clock) {

        this.router = router;
        this.analytics = analytics;
        this.dispatchers = dispatchers;
        this.feed = feed;
        this.search = search;
        this.sync = sync;
        this.notifications = notifications;
        this.clock = clock;

        // Events go into this shared flow and are read through the eventFlow wrapper built on it.
        MutableSharedFlow events = FlowAwait.createSharedFlow(0, 7, null);
        this.events = events;
        this.eventFlow = new Flow(events);

        // loading and refreshing both start FALSE and are the last two entries among the combined
        // sources below.
        MutableStateFlow loadingFlow = FlowAwait.createStateFlow(Boolean.FALSE);
        this.loading = loadingFlow;

        MutableStateFlow refreshingFlow = FlowAwait.createStateFlow(Boolean.FALSE);
        this.refreshing = refreshingFlow;

        // Each provider is read once here. The constructor keeps only the resulting flows, not the
        // providers themselves.
        final kotlinx.coroutines.flow.Flow authTokens = authTokenSource.stateMapper();
        final IoDispatcher deviceState = ioDispatcherProvider.observe();
        final EnvironmentConfig environmentConfig = deviceInfoHolder.observe();
        final Flow3 flow3 = new Flow3(environmentConfig);
        final StateMapper credits = creditsRepository.source.observe();

        final kotlinx.coroutines.flow.Flow scopeState = coroutineScopeProvider.configRepository.observeWorkspaceConfigDomain();
        // The workspace config flow and the config-provider flow are wrapped in SearchCollector
        // and EventCollector before they join the array.
        final SearchCollector searchFlow = new SearchCollector(scopeState, 4);
        final kotlinx.coroutines.flow.Flow settingsFlow = settingsFlowSource.observe();
        final kotlinx.coroutines.flow.Flow configSource = configFlowProvider.buildFlow();
        final EventCollector configFlow = new EventCollector(configSource, 3);
        // The nine sources go in a fixed order: auth tokens, device state, environment, credits,
        // workspace config, settings and config, then the loading and refreshing flags.
        final kotlinx.coroutines.flow.Flow[] flows = new kotlinx.coroutines.flow.Flow[]{authTokens, deviceState, flow3, credits, searchFlow, settingsFlow, configFlow, loadingFlow, refreshingFlow};
        ConstraintFlow combined = new ConstraintFlow(flows, 3, false);
        final kotlinx.coroutines.flow.Flow uiState = FlowAwait
                .mapFlow(
                        new BuildSettingsUiStateLambda(this, null),
                        combined);
        // flowOn moves the upstream combination and mapping onto dispatchers.main; collection
        // itself happens in the scope given to stateIn.
        kotlinx.coroutines.flow.Flow uiStateOnMain = FlowAwait.flowOn(uiState, dispatchers.main);
        // stateIn with Eagerly starts collecting at once in viewModelScope and keeps going until
        // the ViewModel is cleared. items reads SettingsLoadingState.INSTANCE until the first UI
        // state arrives.
        this.items = FlowKt.stateIn(
                uiStateOnMain,
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.getEagerly(),
                SettingsLoadingState.INSTANCE);

        // This runs last, so dispatchers and every flow field are already set when the launched
        // job may read them.
        BillingState initialState = BillingState.INITIAL;
        dispatch(initialState);
    }

    /**
     * Launches TrackSettingsClickLambda with this view model and the event on the IO dispatcher in
     * viewModelScope. The method returns at once, and the job is cancelled when the ViewModel is
     * cleared.
     */
    public final void dispatch(BillingEvent event) {
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                this.dispatchers.io,
                null,
                new TrackSettingsClickLambda(this, event, null),
                2);

    }
}
