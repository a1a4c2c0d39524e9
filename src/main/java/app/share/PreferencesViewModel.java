/*
 * View model for a media sharing screen. The sharing options live in MutableStateFlow fields:
 * selected media, pending request, include original, three loading flags, watermark and media
 * quality. One StateFlow of MediaSharingViewStateUiModel is built from the selected media:
 * selectedMedia goes through StateMapper kind 8 and then FlowAwait.chain with a FlowBuilderLambda
 * that receives this view model, and the result is held in the view model's scope starting from
 * the EMPTY model. UI events go through the static onEvent, which launches a SharePhotosCtaTracker
 * coroutine on the io dispatcher. launchRequest runs a suspending block on io with a
 * MediaSharingExceptionHandler in its context.
 */
package app.share;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.ViewModel;

import app.album.sync.FlowBuilderLambda;
import app.album.sync.IoDispatcher;
import app.notice.JetPack2;
import app.auth.AuthTokenSource;
import app.collect.StateCollector;
import app.environment.ConfigProvider;
import app.config3.ConfigFlowProvider;
import app.coroutines.CoroutineDispatchers;
import app.strings.DispatcherProvider;
import app.sync.WorkspaceSessionSyncer;
import app.mapping.ViewStateMapper;
import app.share2.MediaSharingUiEvent;
import kotlinx.coroutines.CoroutineScope;
import app.settings.ContentHostProvider;
import app.share2.MediaQuality;
import app.share2.MediaSharingViewStateUiModel;
import app.util3.OriginPartFactory;

import app.navigation.Navigator;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;
import oi.G_2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import ri.X_2;

import app.streams.FlowAwait;

public final class PreferencesViewModel extends ViewModel {
    public final CoroutineDispatchers environment;
    public final IoDispatcher dataSource;
    public final Navigator navigator;
    public final ConfigProvider units;
    public final ConfigFlowProvider photos;
    public final ContentHostProvider contentHost;
    public final ViewStateMapper mapper;
    public final JetPack2 resources;

    /**
     * Writable side of the event stream; submitterFlow is a read-only view of this same instance.
     */
    public final MutableSharedFlow submitter;
    public final SharedFlow submitterFlow;
    public final MutableStateFlow selectedMedia;
    public final MutableStateFlow pendingRequest;
    /**
     * Starts true, as does showWatermark; the three loading flags below start false.
     */
    public final MutableStateFlow isIncludeOriginal;
    public final MutableStateFlow isLoading;
    public final MutableStateFlow isEmailLoading;
    public final MutableStateFlow isDownloading;
    public final MutableStateFlow showWatermark;
    /**
     * Starts at MediaQuality.HD until changed.
     */
    public final MutableStateFlow mediaQuality;
    public final StateFlow state;
    public final StateCollector settings;

    public final WorkspaceSessionSyncer locale;
    public final DispatcherProvider analytics;
    public final AuthTokenSource clock;

    public PreferencesViewModel(CoroutineDispatchers coroutineDispatchers, IoDispatcher iOdispatcher,
                                Navigator navigator, ConfigProvider configProvider, ConfigFlowProvider configFlowProvider, ContentHostProvider contentHostProvider, ViewStateMapper viewStateMapper, JetPack2 analyticsTracker, DispatcherProvider dispatcherProvider, StateCollector stateCollector, WorkspaceSessionSyncer localeProvider, AuthTokenSource authTokenSource) {
        this.environment = coroutineDispatchers;
        this.dataSource = iOdispatcher;
        this.navigator = navigator;
        this.units = configProvider;
        this.photos = configFlowProvider;
        this.contentHost = contentHostProvider;
        this.mapper = viewStateMapper;
        this.resources = analyticsTracker;
        this.analytics = dispatcherProvider;
        this.settings = stateCollector;
        this.locale = localeProvider;
        this.clock = authTokenSource;
        // One flow instance backs both submitter and submitterFlow.
        MutableSharedFlow eventFlow = X_2.b(0, 7, null);
        this.submitter = eventFlow;
        this.submitterFlow = FlowKt.asSharedFlow(eventFlow);
        this.selectedMedia = X_2.c(null);
        this.pendingRequest = X_2.c(null);
        Boolean bool = Boolean.TRUE;
        this.isIncludeOriginal = X_2.c(bool);
        Boolean bool2 = Boolean.FALSE;
        this.isLoading = X_2.c(bool2);
        this.isEmailLoading = X_2.c(bool2);
        this.isDownloading = X_2.c(bool2);
        this.showWatermark = X_2.c(bool);
        this.mediaQuality = X_2.c(MediaQuality.HD);

        // Only selectedMedia feeds state directly, wrapped in StateMapper kind 8. The
        // FlowBuilderLambda gets this view model, so it can read the other option flows when
        // building each model.
        Flow mediaFlow = FlowAwait.chain(new StateMapper(this.selectedMedia, 8), new FlowBuilderLambda(1, this, null));
        // The mapped flow passes through X_2.s with a FeedbackDraft and X_2.p with the main
        // dispatcher, then stateIn holds it in this view model's scope with the companion's EMPTY
        // model as the initial value.
        this.state = OriginPartFactory.stateIn(X_2.p(X_2.s(new FeedbackDraft(2, null), mediaFlow), coroutineDispatchers.main), a0_2.i(this), MediaSharingViewStateUiModel.Companion.getEMPTY());
    }

    /**
     * Static, and takes the view model as an argument. The view model and event go to a
     * SharePhotosCtaTracker coroutine, launched in the view model's scope on the io dispatcher.
     */
    public static final void onEvent(PreferencesViewModel preferencesViewModel, MediaSharingUiEvent preferencesEvent) {
        G_2.o(a0_2.i(preferencesViewModel), preferencesViewModel.environment.io, null, new SharePhotosCtaTracker(preferencesViewModel, preferencesEvent, null), 2);
    }

    /**
     * Unlike onEvent, this launches in the scope the caller supplies, not the view model's.
     * function1 is wrapped in a SuspendBlock and function0 is handed to a
     * MediaSharingExceptionHandler along with that scope and this view model. The returned Job
     * lets the caller track or cancel the request.
     */
    public final Job launchRequest(CoroutineScope coroutineScopeHolder, Function1 function1, Function0 function0) {
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = this.environment.io;
        MediaSharingExceptionHandler feedbackViewModel = new MediaSharingExceptionHandler(coroutineScopeHolder, this, function0);
        // ioDispatcher.plus(handler) builds one CoroutineContext that holds both the io dispatcher
        // and the handler element.
        return G_2.o(coroutineScopeHolder, ioDispatcher.plus(feedbackViewModel), null, new SuspendBlock(function1, null), 2);
    }
}
