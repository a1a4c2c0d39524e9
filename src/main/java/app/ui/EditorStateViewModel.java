/*
 * A ViewModel that turns itemFlow plus injected repositories into one uiState StateFlow and starts
 * a ScreenLoader on construction. uiState maps itemFlow through a StateMapper, pairs it with a
 * SettingsFlowTransform that also holds the SettingsStore, passes that with an
 * EditorStateTransform through X_2.s and X_2.p on the main dispatcher, and hands the result to
 * OriginPartFactory.stateIn with the view model's CoroutineScope and an empty
 * AlbumDescriptionInformationDataUiModel. The other state flows are created here and left to other
 * code to fill.
 */
package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a0_2;

import app.album.sync.AlbumDetailsUpdater;
import app.album.sync.IoDispatcher;
import app.album.sync.SettingsRepository;
import app.albumdescription.AlbumDescriptionInformationDataUiModel;
import app.notice.JetPack2;
import app.coroutines.CoroutineDispatchers;
import app.strings.DispatcherProvider;
import app.photos.PhotoEditQueue;
import app.settings.SettingsStore;
import app.share.StateMapper;
import app.util3.OriginPartFactory;
import app.work.Validator;

import description.DescriptionEventTracker;
import description.DescriptionRepository;

import kotlinx.coroutines.flow.StateFlow;
import ri.X_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EditorStateViewModel extends ViewModel {
    public final CoroutineDispatchers dispatchers;
    public final SettingsRepository settingsRepository;
    public final JetPack2 analyticsTracker;
    public final DispatcherProvider dispatcherProvider;
    public final PhotoEditQueue photoEditQueue;
    public final AlbumDetailsUpdater albumDetailsUpdater;
    public final DescriptionRepository descriptionRepository;
    public final Validator validator;
    public final IoDispatcher ioDispatcher;
    public final DescriptionEventTracker eventTracker;
    public final MutableStateFlow itemFlow;
    public final MutableStateFlow loadingFlow;
    public final MutableStateFlow descriptionFlow;
    public final MutableStateFlow errorFlow;
    public final MutableStateFlow dialogFlow;
    public final MutableStateFlow messageFlow;
    public final MutableStateFlow selectionFlow;
    public final MutableStateFlow resultFlow;
    public final StateFlow uiState;

    public EditorStateViewModel(SettingsStore settingsStore, CoroutineDispatchers coroutineDispatchers, SettingsRepository settingsRepository, JetPack2 analyticsTracker, DispatcherProvider dispatcherProvider, PhotoEditQueue photoEditQueue, AlbumDetailsUpdater albumDetailsUpdater, DescriptionRepository descriptionRepository, Validator validator, IoDispatcher ioDispatcher,
            DescriptionEventTracker descriptionEventTracker) {
        this.dispatchers = coroutineDispatchers;
        this.settingsRepository = settingsRepository;
        this.analyticsTracker = analyticsTracker;
        this.dispatcherProvider = dispatcherProvider;
        this.photoEditQueue = photoEditQueue;
        this.albumDetailsUpdater = albumDetailsUpdater;
        this.descriptionRepository = descriptionRepository;
        this.validator = validator;
        this.ioDispatcher = ioDispatcher;
        this.eventTracker = descriptionEventTracker;
        // X_2.c returns the MutableStateFlow stored in each field; every flow is given null except
        // loadingFlow, which gets Boolean.FALSE.
        this.itemFlow = X_2.c(null);
        this.loadingFlow = X_2.c(Boolean.FALSE);
        this.descriptionFlow = X_2.c(null);
        this.errorFlow = X_2.c(null);
        this.dialogFlow = X_2.c(null);
        this.messageFlow = X_2.c(null);
        this.selectionFlow = X_2.c(null);
        this.resultFlow = X_2.c(null);
        // settingsStore is not kept in a field, so after construction it can be reached only
        // through this SettingsFlowTransform.
        kotlinx.coroutines.flow.Flow itemUpdates = X_2.t(new StateMapper(this.itemFlow, 8), new SettingsFlowTransform(null, this, settingsStore, 0));
        this.uiState = OriginPartFactory.stateIn(X_2.p(X_2.s(new EditorStateTransform(this, null), itemUpdates), coroutineDispatchers.main),
                a0_2.i(this),
                AlbumDescriptionInformationDataUiModel.Companion.getEMPTY());
        kotlinx.coroutines.CoroutineScope scope = a0_2.i(this);
        ScreenLoader screenLoader = new ScreenLoader(this, null);
        // Runs after uiState is assigned, so ScreenLoader, which holds this view model, is created
        // with every field already set; it is handed to oi.G_2.o with the io dispatcher.
        oi.G_2.o(scope, coroutineDispatchers.io, null, screenLoader, 2);
    }
}
