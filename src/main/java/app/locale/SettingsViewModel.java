package app.locale;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a0_2;

import app.address.SearchCollector;

import braritix.AlbumEvent;
import braritix.BrariTixViewStateUiModel;
import braritix.OnButtonClicked;
import braritix.OnLocationRequestClicked;
import braritix.OnNameInputChanged;
import app.braritix.OnResetClicked;

import app.analytics.AnalyticsTracker;

import app.combine.CombinedFlow;

import app.coroutines.CoroutineDispatchers;

import app.credits2.DecrementCreditsUseCase;

import app.util3.OriginPartFactory;

import location.LocationLocalDataSource;

import app.resources.DispatcherProvider;

import app.flow.CoroutineScopeProvider;

import app.settings.SettingsSource;

import app.collect.StateCollector;

import app.album.sync.AccountLookup;
import app.album.sync.CreateAlbumUseCase;

import oi.G_2;

import ri.Q_2;
import ri.S_2;
import ri.W_2;
import ri.X_2;
import ri.l0_2;

public final class SettingsViewModel extends ViewModel {

    public final CoroutineDispatchers dispatchers;
    public final LocationLocalDataSource networkInfo;
    public final StateCollector repository;
    public final AnalyticsTracker album;
    public final l0_2 errorState;
    public final DispatcherProvider resources;
    public final CreateAlbumUseCase setProductPricesUseCase;
    public final l0_2 messageState;
    public final Context context;
    public final AccountLookup getProductByIdUseCase;
    public final DecrementCreditsUseCase billing;
    public final l0_2 loadingState;
    public final l0_2 dialogState;

    public final W_2 eventChannel;
    public final S_2 uiState;
    public final Q_2 eventFlow;

    /**
     * Dependencies are stored before the state holders and flows are built.
     */
    public SettingsViewModel(
        SettingsSource coordinates,
        CoroutineScopeProvider o1,
        Context context,
        CoroutineDispatchers dispatchers,
        LocationLocalDataSource networkInfo,
        StateCollector repository,
        AnalyticsTracker album,
        DispatcherProvider resources,
        CreateAlbumUseCase setProductPricesUseCase,
        AccountLookup getProductByIdUseCase,
        DecrementCreditsUseCase decrementCreditsUseCase) {
        super();
        this.context = context;
        this.dispatchers = dispatchers;
        this.networkInfo = networkInfo;
        this.repository = repository;
        this.album = album;
        this.resources = resources;
        this.setProductPricesUseCase = setProductPricesUseCase;
        this.getProductByIdUseCase = getProductByIdUseCase;
        this.billing = decrementCreditsUseCase;

        // eventFlow wraps the same eventChannel, so both refer to the same events.
        W_2 b = X_2.b(0, 7, null);
        this.eventChannel = b;
        this.eventFlow = new Q_2(b);
        // The four state holders must exist before combine reads them. Their starting values are
        // errorState null, loadingState false, dialogState null, and messageState the literal
        // given.
        this.errorState = X_2.c(null);
        this.loadingState = X_2.c(Boolean.FALSE);
        this.messageState = X_2.c("");
        this.dialogState = X_2.c(null);
        // Six sources feed the form state: the four holders, the search flow from o1 and
        // coordinates.observe().
        CombinedFlow flow = OriginPartFactory.combine(this.errorState,
            this.loadingState,
            this.messageState,
            new SearchCollector(o1.source.flow(), 1),
            coordinates.observe(),
            this.dialogState
        );
        // uiState shows BrariTixViewStateUiModel.EMPTY until the combined flow first emits.
        // It is built on dispatchers.flowDispatcher.
        S_2 shareIn = OriginPartFactory.stateIn(X_2.p(X_2.s(new FormStateBuilder(this, null), flow), dispatchers.main), a0_2.i(this),
            BrariTixViewStateUiModel.EMPTY
        );
        this.uiState = shareIn;
    }

    /**
     * Checks run in order: OnButtonClicked, OnNameInputChanged, OnResetClicked, then
     * OnLocationRequestClicked. Any other event is ignored. A null event passes every instanceof
     * check and then throws at event.equals.
     */
    public final void handleEvent(AlbumEvent event) {
        if (event instanceof OnButtonClicked) {
            // Each matching event creates a new coroutine object on dispatchers.launchDispatcher.
            G_2.o(
                a0_2.i(this), dispatchers.io,
                null,
                new BrariTixCoroutine(this, event, null),
                2
            );
        } else {
            if (event instanceof OnNameInputChanged) {
                G_2.o(
                    a0_2.i(this), dispatchers.io,
                    null,
                    new ApplyResultCoroutine(this, event, null),
                    2
                );
                return;
            }
            Object k = OnResetClicked.INSTANCE;
            // OnResetClicked is matched by equality with its single INSTANCE, not by type.
            if (event.equals(k)) {
                G_2.o(
                    a0_2.i(this), dispatchers.io,
                    null,
                    new ResetStateCoroutine(this, null),
                    2
                );
            } else {
                if (event instanceof OnLocationRequestClicked) {
                    G_2.o(
                        a0_2.i(this), dispatchers.io,
                        null,
                        new LocationPermissionCoroutine(this, event, null),
                        2
                    );
                }
            }
        }
    }
}
