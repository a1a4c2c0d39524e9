/*
 * Holds the settings screen's state: four mutable state flows for error, loading, message and
 * dialog. These are combined with a workspace-config flow from o1 and an event flow from
 * coordinates into uiState. handleEvent matches the event type and passes G_2.o a coroutine object
 * tied to this view model, together with dispatchers.io. Other classes in the package, such as
 * SettingsCallback, write dialogState directly, and that flow is one of the sources combined into
 * uiState.
 */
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

import app.notice.JetPack2;


import app.coroutines.CoroutineDispatchers;

import app.credits2.DecrementCreditsUseCase;

import app.util3.OriginPartFactory;

import location.LocationLocalDataSource;

import app.strings.DispatcherProvider;

import app.flow.CoroutineScopeProvider;

import app.settings.SettingsProvider;

import app.collect.StateCollector;

import app.album.sync.AccountLookup;
import app.album.sync.CreateAlbumUseCase;

import oi.G_2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ri.X_2;

public final class SettingsViewModel extends ViewModel {

    public final CoroutineDispatchers dispatchers;
    public final LocationLocalDataSource networkInfo;
    public final StateCollector repository;
    public final JetPack2 album;
    public final MutableStateFlow errorState;
    public final DispatcherProvider resources;
    public final CreateAlbumUseCase setProductPricesUseCase;
    public final MutableStateFlow messageState;
    public final Context context;
    public final AccountLookup getProductByIdUseCase;
    public final DecrementCreditsUseCase billing;
    public final MutableStateFlow loadingState;
    /**
     * dialogState is also written from outside this class, since SettingsCallback sets it to a
     * resolved string.
     */
    public final MutableStateFlow dialogState;

    public final MutableSharedFlow eventChannel;
    public final StateFlow uiState;
    public final SharedFlow eventFlow;

    public SettingsViewModel(
        SettingsProvider coordinates,
        CoroutineScopeProvider o1,
        Context context,
        CoroutineDispatchers dispatchers,
        LocationLocalDataSource networkInfo,
        StateCollector repository,
        JetPack2 album,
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

        // eventFlow is a read-only SharedFlow view over the same object as eventChannel, so values
        // emitted on eventChannel reach eventFlow's collectors.
        MutableSharedFlow b = X_2.b(0, 7, null);
        this.eventChannel = b;
        this.eventFlow = FlowKt.asSharedFlow(b);
        this.errorState = StateFlowKt.MutableStateFlow(null);
        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.messageState = StateFlowKt.MutableStateFlow("");
        this.dialogState = StateFlowKt.MutableStateFlow(null);
        Flow flow = OriginPartFactory.combine(this.errorState,
            this.loadingState,
            this.messageState,
            new SearchCollector(o1.configRepository.observeWorkspaceConfig(), 1),
            coordinates.eventCollector(),
            this.dialogState
        );
        // uiState shows BrariTixViewStateUiModel.EMPTY until the combined flow first emits.
        // It is built on dispatchers.flowDispatcher.
        StateFlow shareIn = OriginPartFactory.stateIn(X_2.p(X_2.s(new FormStateBuilder(this, null), flow), dispatchers.main), a0_2.i(this),
            BrariTixViewStateUiModel.EMPTY
        );
        // The combined flow goes with a FormStateBuilder bound to this view model into X_2.s. That
        // result goes with dispatchers.main into X_2.p, and the outcome reaches stateIn together
        // with a0_2.i(this) and EMPTY.
        this.uiState = shareIn;
    }

    /**
     * Checks run in this order and the first match wins: OnButtonClicked, OnNameInputChanged,
     * equality with OnResetClicked.INSTANCE, then OnLocationRequestClicked; any other event is
     * ignored. Every match hands G_2.o the same arguments except the coroutine object, which
     * captures this view model and, for all but reset, the event.
     */
    public final void handleEvent(AlbumEvent event) {
        if (event instanceof OnButtonClicked) {
            G_2.o(
                a0_2.i(this), dispatchers.io,
                null,
                new BrariTixCoroutine(this, event),
                2
            );
        } else {
            if (event instanceof OnNameInputChanged) {
                G_2.o(
                    a0_2.i(this), dispatchers.io,
                    null,
                    new ApplyResultCoroutine(this, event),
                    2
                );
                return;
            }
            Object k = OnResetClicked.INSTANCE;
            // A null event fails both instanceof checks above and then throws NullPointerException
            // here, because equals is called on the event itself.
            if (event.equals(k)) {
                G_2.o(
                    a0_2.i(this), dispatchers.io,
                    null,
                    new ResetStateCoroutine(this),
                    2
                );
            } else {
                if (event instanceof OnLocationRequestClicked) {
                    G_2.o(
                        a0_2.i(this), dispatchers.io,
                        null,
                        new LocationPermissionCoroutine(this, event),
                        2
                    );
                }
            }
        }
    }
}
