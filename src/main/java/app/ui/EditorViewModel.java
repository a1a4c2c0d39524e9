package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a0_2;

import app.album.sync.AlbumSyncLambda;
import app.album.sync.Clock;
import app.album.sync.SettingsRepository;
import app.albumdescription.AlbumDescriptionDataUiModel;
import app.analytics.AnalyticsTracker;
import app.coroutines.CoroutineDispatchers;
import app.dispatch.DispatcherProvider;
import app.share.StateMapper;
import app.state2.ClipboardHelper;
import app.util3.OriginPartFactory;
import app.work.TaskQueue;

import album.description.DescriptionUiEvent;

import description.DescriptionEventTracker;
import description.ProfileRepository;
import description.SyncRepository;

import ri.S_2;
import ri.X_2;
import ri.l0_2;

public final class EditorViewModel extends ViewModel {
    public final CoroutineDispatchers dispatchers;
    public final SettingsRepository settingsRepository;
    public final ProfileRepository profileRepository;
    public final SyncRepository syncRepository;
    public final TaskQueue taskQueue;
    public final Clock clock;
    public final AnalyticsTracker analyticsTracker;
    public final DispatcherProvider dispatcherProvider;
    public final ClipboardHelper clipboardHelper;
    public final DescriptionEventTracker eventTracker;
    public final l0_2 itemFlow;
    public final l0_2 loadingFlow;
    public final S_2 uiState;

    public EditorViewModel(CoroutineDispatchers coroutineDispatchers, SettingsRepository settingsRepository, ProfileRepository profileRepository, SyncRepository syncRepository, TaskQueue taskQueue, Clock clock, AnalyticsTracker analyticsTracker, DispatcherProvider dispatcherProvider, ClipboardHelper clipboardHelper, DescriptionEventTracker descriptionEventTracker) {
        this.dispatchers = coroutineDispatchers;
        this.settingsRepository = settingsRepository;
        this.profileRepository = profileRepository;
        this.syncRepository = syncRepository;
        this.taskQueue = taskQueue;
        this.clock = clock;
        this.analyticsTracker = analyticsTracker;
        this.dispatcherProvider = dispatcherProvider;
        this.clipboardHelper = clipboardHelper;
        this.eventTracker = descriptionEventTracker;
        // The model starts with no item and not loading. uiState is derived only from itemFlow
        // updates.
        this.itemFlow = X_2.c(null);
        this.loadingFlow = X_2.c(Boolean.FALSE);
        si.o_2 itemUpdates = X_2.t(new StateMapper(this.itemFlow, 8), new AlbumSyncLambda(5, this, null));
        // EMPTY is the starting value given to stateIn, so observers get a value before itemFlow
        // holds an item.
        this.uiState = OriginPartFactory.stateIn(X_2.p(X_2.s(new FeedbackDraft(2, null), itemUpdates), coroutineDispatchers.main),
                a0_2.i(this),
                AlbumDescriptionDataUiModel.EMPTY);
    }

    public final void onEvent(DescriptionUiEvent event) {
        // Each event is handed to a new ZenraNexInsertionAdapter together with the io
        // dispatcher.
        oi.G_2.o(a0_2.i(this),
                this.dispatchers.io, null,
                new ZenraNexInsertionAdapter(this, event, null),
                2);
    }
}
