/*
 * Drives the media details screen. The constructor builds the screen's UI model as a StateFlow
 * from a source state and the settings store, and sets up a MutableSharedFlow with a read-only
 * view. handleInteractions maps each UI event to a save, a clipboard copy, a feedback-sheet step
 * or a tracking call. handleIntent launches each tracking event as its own job on the io
 * dispatcher. Both methods launch their coroutines in viewModelScope, and creating the view model
 * reports the screen as shown.
 */
package app.effects;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.notice.JetPack2;
import app.user2.UserRepository;

import app.auth.AuthTokenSource;

import policy.TimeoutPolicy;

import app.strings.DispatcherProvider;

import album.IngestedMediaRepository;
import ingestion.IngestionLocale;

import app.util2.IngestOwner;
import app.album.sync.IoDispatcher;

import app.coroutines.CoroutineDispatchers;

import app.flow.CoroutineScopeProvider;
import app.flow.Experiments;
import app.flow.FeatureFlags;

import app.media.detail.DoneMarker;
import app.media.detail.MediaDetailEvent;
import app.media.detail.MediaDetailsDataUiModel;
import app.media.detail.Hidden;
import app.media.detail.OnMediaDeleteClicked;
import app.media.detail.OnMediaInfoIdClicked;
import app.media.detail.OnMiveRelClicked;
import app.media.detail.OnNeedHelpClicked;
import app.media.detail.OnNegativeRatingClicked;
import app.media.detail.OnPositiveRatingClicked;

import app.settings.SettingsStore;

import app.share.StateMapper;

import app.state2.ClipboardHelper;

import app.ui.SettingsFlowTransform;

import app.util3.OriginPartFactory;

import media.DetailsScreenShown;
import media.EditCtaClicked;
import media.MediaDetailsEvent;

import coroutines.CoroutineLauncher;

import app.flowutil.FlowAwait;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.BufferOverflow;

public final class HomeViewModel extends ViewModel {
    /**
     * This is the UI model the screen reads. It is built in the constructor from sourceState and
     * the settings store, and MediaDetailsDataUiModel's EMPTY is its initial value.
     */
    public final StateFlow stateSnapshot;
    public final CoroutineDispatchers coroutineDispatchers;
    /**
     * This is the writable side of the shared stream, and intentFlow exposes the same stream
     * read-only.
     */
    public final MutableSharedFlow intentChannel;
    public final SharedFlow intentFlow;
    public final UserRepository userRepository;
    public final JetPack2 analyticsTracker;
    public final IngestedMediaRepository mediaRepository;
    public final IngestionLocale ingestionLocale;
    public final ClipboardHelper clipboardHelper;
    /**
     * It is created from null, and StateMapper reads it to build the screen state.
     */
    public final MutableStateFlow sourceState;
    public final Experiments experiments;
    public final AuthTokenSource authTokenSource;
    public final TimeoutPolicy timeoutPolicy;
    public final DispatcherProvider dispatcherProvider;
    public final CoroutineScopeProvider scopeProvider;
    public final FeatureFlags featureFlags;
    public final app.analytics3.WorkspaceSessionTracker metricsTracker;
    public final IoDispatcher ioDispatcher;
    public final MutableStateFlow stateFlow;

    public HomeViewModel(Context context, SettingsStore settingsStore, CoroutineDispatchers coroutineDispatchers, UserRepository userRepository, IngestOwner ingestOwner, FeatureFlags featureFlags, JetPack2 analyticsTracker, IoDispatcher ioDispatcher, IngestedMediaRepository mediaRepository, IngestionLocale ingestionLocale, ClipboardHelper clipboardHelper, Experiments experiments, app.analytics3.WorkspaceSessionTracker metricsTracker, TimeoutPolicy timeoutPolicy, DispatcherProvider dispatcherProvider, CoroutineScopeProvider scopeProvider, AuthTokenSource authTokenSource) {
        super();
        this.coroutineDispatchers = coroutineDispatchers;
        this.userRepository = userRepository;
        this.featureFlags = featureFlags;
        this.analyticsTracker = analyticsTracker;
        this.ioDispatcher = ioDispatcher;
        this.mediaRepository = mediaRepository;
        this.ingestionLocale = ingestionLocale;
        this.clipboardHelper = clipboardHelper;
        this.experiments = experiments;
        this.metricsTracker = metricsTracker;
        this.timeoutPolicy = timeoutPolicy;
        this.dispatcherProvider = dispatcherProvider;
        this.scopeProvider = scopeProvider;
        this.authTokenSource = authTokenSource;
        // The stream keeps no replay, so a new collector misses earlier values. Up to seven values
        // can be buffered for slow collectors; after that, emitters suspend instead of dropping
        // values.
        MutableSharedFlow channel = SharedFlowKt.MutableSharedFlow(0, 7, BufferOverflow.SUSPEND);
        this.intentChannel = channel;
        this.intentFlow = FlowKt.asSharedFlow(channel);
        this.sourceState = FlowAwait.mutableOf(null);
        this.stateFlow = FlowAwait.mutableOf(Hidden.INSTANCE);
        // flowState is built from a StateMapper over sourceState and a SettingsFlowTransform that
        // is given this view model and settingsStore.
        Flow flowState = ri.X_2.t(new StateMapper(this.sourceState, 8), new SettingsFlowTransform(null, this, settingsStore, 1));
        // flowState is transformed by MediaUiStateMapper, passed to FlowAwait.runOn with the main
        // dispatcher, and held in viewModelScope. Collectors therefore see EMPTY until the first
        // mapped value arrives.
        this.stateSnapshot = OriginPartFactory.stateIn(FlowAwait.runOn(FlowAwait.transformWith(new MediaUiStateMapper(context), flowState), coroutineDispatchers.main), ViewModelKt.getViewModelScope(this), MediaDetailsDataUiModel.Companion.getEMPTY());
        // Because construction reports DetailsScreenShown through handleIntent, each new instance
        // sends it once.
        handleIntent(DetailsScreenShown.INSTANCE);
    }

    /**
     * The screen's interactions: delete (ActionRunner 20), a rating stored on the shown version
     * (a negative one puts up the feedback sheet's state when the workspace asks for feedback), the help
     * centre opened, the media's id copied; ratings, swipes and the edit button are tracked.
     */
    public final void handleInteractions(MediaDetailEvent event) {
        // All coroutines below are launched in viewModelScope, so they are cancelled when the view
        // model is cleared. Any event type matched by no branch is ignored.
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        if (event instanceof OnMediaDeleteClicked) {
            new app.address.ActionRunner(20, this, event).invoke();
        } else if (event instanceof OnPositiveRatingClicked) {
            // SaveItemLambda is passed to CoroutineLauncher.launch with the io dispatcher, and the
            // tracking event follows in a separate launch via handleIntent. Media ids are tracked
            // as strings, so a numeric id of 42 becomes "42".
            CoroutineLauncher.launch(scope, this.coroutineDispatchers.io, null, new SaveItemLambda(this, event), 2);
            handleIntent(new media.OnPositiveRatingClicked(String.valueOf(((OnPositiveRatingClicked) event).getMediaId())));
        } else if (event instanceof OnNegativeRatingClicked) {
            OnNegativeRatingClicked rating = (OnNegativeRatingClicked) event;
            CoroutineLauncher.launch(scope, this.coroutineDispatchers.io, null, new SaveOtherItemLambda(this, event), 2);
            // The feedback step runs only when the event asks for it; the rating is saved and
            // tracked either way.
            if (rating.getShouldShowFeedback()) {
                new EmitEventLambda(this, event).invoke();
            }
            handleIntent(new media.OnNegativeRatingClicked(String.valueOf(rating.getMediaId())));
        } else if (event instanceof OnNeedHelpClicked) {
            // Only the help URL from the event reaches SubmitStringLambda. No tracking event is
            // sent for help clicks.
            CoroutineLauncher.launch(scope, this.coroutineDispatchers.io, null, new SubmitStringLambda(this, ((OnNeedHelpClicked) event).getUrl()), 2);
        } else if (event instanceof OnMiveRelClicked) {
            // This branch only tracks, sending EditCtaClicked; nothing else happens.
            handleIntent(EditCtaClicked.INSTANCE);
        } else if (event instanceof DoneMarker) {
            // A DoneMarker event is tracked as a MediaSwipe.
            handleIntent(media.MediaSwipe.INSTANCE);
        } else if (event instanceof app.media.detail.FeedbackSheetDismissed) {
            // Dismissing the feedback sheet runs EmitDefaultEventLambda, which is given no event
            // data.
            new EmitDefaultEventLambda(this).invoke();
        } else if (event instanceof OnMediaInfoIdClicked) {
            // The copy runs directly on the calling thread, not in a coroutine, and sends no
            // tracking event.
            this.clipboardHelper.copyToClipboard(((OnMediaInfoIdClicked) event).getMediaId());
        }
    }

    /**
     * Every tracking event passes through here. Each call starts its own MediaDetailsTrackingJob
     * on the io dispatcher in viewModelScope, so jobs from rapid calls may finish in any order.
     */
    public final void handleIntent(MediaDetailsEvent mediaDetailsEvent) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), this.coroutineDispatchers.io, null, new MediaDetailsTrackingJob(this, mediaDetailsEvent), 2);
    }
}
