/*
 * A ViewModel whose uiState is derived only from itemFlow: a StateMapper over itemFlow goes to
 * FlowAwait.switchLatest with a FlowBuilderLambda bound to this view model, then through
 * FlowAwait.transformWith with a MapEventLambda, onto the main dispatcher via X_2.p, and into
 * OriginPartFactory.stateIn starting from the empty AlbumDescriptionDataUiModel. No load work
 * starts in the constructor; later work begins from onEvent.
 */
package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a0_2;

import app.album.sync.FlowBuilderLambda;
import android.content.Context;
import app.album.sync.SettingsRepository;
import app.albumdescription.AlbumDescriptionDataUiModel;
import app.notice.JetPack2;
import app.coroutines.CoroutineDispatchers;
import app.strings.DispatcherProvider;
import app.flowutil.FlowAwait;
import app.share.StateMapper;
import app.state2.ClipboardHelper;
import app.util3.OriginPartFactory;
import app.navigation.Navigator;

import app.albumdescription.AlbumDescriptionEvent;

import description.DescriptionEventTracker;
import description.ProfileRepository;
import description.SyncRepository;

import kotlinx.coroutines.flow.StateFlow;
import ri.X_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EditorViewModel extends ViewModel {
    public final CoroutineDispatchers dispatchers;
    public final SettingsRepository settingsRepository;
    public final ProfileRepository profileRepository;
    public final SyncRepository syncRepository;
    /**
     * Despite the field name, this holds a Navigator.
     */
    public final Navigator taskQueue;
    /**
     * Despite the field name, this holds an Android Context.
     */
    public final Context clock;
    public final JetPack2 analyticsTracker;
    public final DispatcherProvider dispatcherProvider;
    public final ClipboardHelper clipboardHelper;
    public final DescriptionEventTracker eventTracker;
    public final MutableStateFlow itemFlow;
    public final MutableStateFlow loadingFlow;
    public final StateFlow uiState;

    public EditorViewModel(CoroutineDispatchers coroutineDispatchers, SettingsRepository settingsRepository, ProfileRepository profileRepository, SyncRepository syncRepository, Navigator taskQueue, Context clock, JetPack2 analyticsTracker, DispatcherProvider dispatcherProvider, ClipboardHelper clipboardHelper, DescriptionEventTracker descriptionEventTracker) {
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
        // itemFlow is given null and loadingFlow false; loadingFlow takes no part in the uiState
        // chain built below.
        this.itemFlow = X_2.c(null);
        this.loadingFlow = X_2.c(Boolean.FALSE);
        kotlinx.coroutines.flow.Flow itemUpdates = FlowAwait.switchLatest(new StateMapper(this.itemFlow, 8), new FlowBuilderLambda(5, this, null));
        this.uiState = OriginPartFactory.stateIn(X_2.p(FlowAwait.transformWith(new MapEventLambda(), itemUpdates), coroutineDispatchers.main),
                a0_2.i(this),
                AlbumDescriptionDataUiModel.Companion.getEMPTY());
    }

    /**
     * Passes the same scope, null and 2 arguments for every event, as EditorStateViewModel does
     * for its loader.
     */
    public final void onEvent(AlbumDescriptionEvent event) {
        // Each event is handed to a new ZenraNexInsertionAdapter together with the io
        // dispatcher.
        oi.G_2.o(a0_2.i(this),
                this.dispatchers.io, null,
                new ZenraNexInsertionAdapter(this, event, null),
                2);
    }
}
