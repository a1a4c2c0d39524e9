package app.share;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.h0_2;

import app.album.sync.FlowBuilderLambda;
import app.album.sync.IoDispatcher;
import app.analytics.AnalyticsTracker;
import app.auth.AuthTokenSource;
import app.collect.StateCollector;
import app.config.ConfigProvider;
import app.config3.ConfigFlowProvider;
import app.coroutines.CoroutineDispatchers;
import app.dispatch.DispatcherProvider;
import app.mapping.LocaleProvider;
import app.mapping.ViewStateMapper;
import app.preferences.PreferencesEvent;
import app.scope.CoroutineScopeHolder;
import app.settings.ContentHostProvider;
import app.share2.MediaQuality;
import app.share2.MediaSharingViewStateUiModel;
import app.util3.OriginPartFactory;

import collect.Navigator;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import oi.A0_2;
import oi.G_2;

import ri.Q_2;
import ri.S_2;
import ri.W_2;
import ri.X_2;
import ri.l0_2;

import si.o_2;

/**
 * The view state is derived from selectedMedia alone. The other flags are only held here and are
 * not part of that derivation.
 */
public final class PreferencesViewModel extends h0_2 {
    public final CoroutineDispatchers environment;
    public final IoDispatcher dataSource;
    public final Navigator navigator;
    public final ConfigProvider units;
    public final ConfigFlowProvider photos;
    public final ContentHostProvider contentHost;
    public final ViewStateMapper mapper;
    public final AnalyticsTracker resources;

    public final W_2 submitter;
    public final Q_2 submitterFlow;
    public final l0_2 selectedMedia;
    public final l0_2 pendingRequest;
    public final l0_2 isIncludeOriginal;
    public final l0_2 isLoading;
    public final l0_2 isEmailLoading;
    public final l0_2 isDownloading;
    public final l0_2 showWatermark;
    public final l0_2 mediaQuality;
    public final S_2 state;
    public final StateCollector settings;

    public final LocaleProvider locale;
    public final DispatcherProvider analytics;
    public final AuthTokenSource clock;

    public PreferencesViewModel(CoroutineDispatchers coroutineDispatchers, IoDispatcher iOdispatcher,
                                Navigator navigator, ConfigProvider configProvider, ConfigFlowProvider configFlowProvider, ContentHostProvider contentHostProvider, ViewStateMapper viewStateMapper, AnalyticsTracker analyticsTracker, DispatcherProvider dispatcherProvider, StateCollector stateCollector, LocaleProvider localeProvider, AuthTokenSource authTokenSource) {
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
        W_2 eventFlow = X_2.b(0, 7, null);
        this.submitter = eventFlow;
        this.submitterFlow = new Q_2(eventFlow);
        this.selectedMedia = X_2.c(null);
        this.pendingRequest = X_2.c(null);
        // Include-original and watermark start on, the three loading flags start off, and quality
        // starts at HD.
        Boolean bool = Boolean.TRUE;
        this.isIncludeOriginal = X_2.c(bool);
        Boolean bool2 = Boolean.FALSE;
        this.isLoading = X_2.c(bool2);
        this.isEmailLoading = X_2.c(bool2);
        this.isDownloading = X_2.c(bool2);
        this.showWatermark = X_2.c(bool);
        this.mediaQuality = X_2.c(MediaQuality.HD);

        // StateMapper kind 8 wraps selectedMedia with StepRouter code 12 before FlowBuilderLambda
        // is applied, with this view model passed in.
        o_2 mediaFlow = X_2.t(new StateMapper(this.selectedMedia, 8), new FlowBuilderLambda(1, this, null));
        // MediaSharingViewStateUiModel.EMPTY is passed as the initial value, with this view
        // model's a0_2.i(this) and the main dispatcher.
        this.state = OriginPartFactory.stateIn(X_2.p(X_2.s(new FeedbackDraft(2, null), mediaFlow), coroutineDispatchers.main), a0_2.i(this), MediaSharingViewStateUiModel.EMPTY);
    }

    /**
     * Every event, whatever its type, goes to SharePhotosCtaTracker on the io dispatcher. No
     * filtering happens here.
     */
    public static final void onEvent(PreferencesViewModel preferencesViewModel, PreferencesEvent preferencesEvent) {
        G_2.o(a0_2.i(preferencesViewModel), preferencesViewModel.environment.io, null, new SharePhotosCtaTracker(preferencesViewModel, preferencesEvent, null), 2);
    }

    /**
     * The caller's scope holder is used instead of a0_2.i(this). The io dispatcher is joined with
     * a FeedbackViewModel context element built from that holder, this view model and function0.
     * function1 becomes the body given to SuspendBlock.
     */
    public final A0_2 launchRequest(CoroutineScopeHolder coroutineScopeHolder, Function1 function1, Function0 function0) {
        wi.d_2 ioDispatcher = this.environment.io;
        FeedbackViewModel feedbackViewModel = new FeedbackViewModel(coroutineScopeHolder, this, function0);
        return G_2.o(coroutineScopeHolder, CoroutineContext.Element.DefaultImpls.plus(ioDispatcher, feedbackViewModel), null, new SuspendBlock(function1, null), 2);
    }
}
