/*
 * Holds the state behind a MiveRelResultViewState screen. It stores the injected services, keeps a
 * nullable mediaState and an isLoading flag, and derives viewState from mediaState the same way
 * DetailViewModel does, but with BuildMediaItemLambda as the transform and a FlowBuilderLambda
 * with selector 7. No method here changes the flows, so updates come from code that holds the
 * public fields.
 */
package app.mediaedit;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.album.sync.FlowBuilderLambda;
import app.album.sync.IoDispatcher;
import app.notice.JetPack2;
import app.auth.AuthTokenSource;
import app.environment.ConfigProvider;
import app.coroutines.CoroutineDispatchers;
import app.strings.DispatcherProvider;
import media.MediaEditionContract;
import app.flowutil.FlowAwait;
import app.flowutil.MutableValueFlow;
import app.flowutil.ValueFlow;
import app.imageedit.ContentUseCase;
import app.imageedit.EditorEventTracker;
import app.imageedit.MediaStorageHolder;
import app.miverel.MiveRelResultViewState;
import app.share.StateMapper;
import albums.AlbumRepository;
import app.storage.SecureStore;
import app.util3.OriginPartFactory;

public final class HomeViewModel extends ViewModel {
    public final CoroutineDispatchers dispatchers;
    public final SecureStore secureStore;
    public final ConfigProvider configProvider;
    public final ContentUseCase contentUseCase;
    public final MediaEditionContract errorSink;
    public final JetPack2 analyticsTracker;
    public final DispatcherProvider dispatcherProvider;
    public final MediaStorageHolder mediaStorageHolder;
    public final IoDispatcher ioDispatcher;
    public final AlbumRepository albumRepository;
    public final EditorEventTracker editorEventTracker;
    public final AuthTokenSource authTokenSource;
    /**
     * Starts null; viewState is derived from this same flow object.
     */
    public final MutableValueFlow mediaState;
    public final MutableValueFlow isLoading;
    public final ValueFlow viewState;

    public HomeViewModel(CoroutineDispatchers coroutineDispatchers, SecureStore secureStore, ConfigProvider configProvider, ContentUseCase contentUseCase, MediaEditionContract errorSink, JetPack2 analyticsTracker, DispatcherProvider dispatcherProvider, MediaStorageHolder mediaStorageHolder, IoDispatcher ioDispatcher, AlbumRepository albumRepository, EditorEventTracker editorEventTracker, AuthTokenSource authTokenSource) {
        this.dispatchers = coroutineDispatchers;
        this.secureStore = secureStore;
        this.configProvider = configProvider;
        this.contentUseCase = contentUseCase;
        this.errorSink = errorSink;
        this.analyticsTracker = analyticsTracker;
        this.dispatcherProvider = dispatcherProvider;
        this.mediaStorageHolder = mediaStorageHolder;
        this.ioDispatcher = ioDispatcher;
        this.albumRepository = albumRepository;
        this.editorEventTracker = editorEventTracker;
        this.authTokenSource = authTokenSource;
        // The local and the field are the same flow, so writes to mediaState reach the StateMapper
        // that feeds viewState.
        MutableValueFlow mutableStateFlow = FlowAwait.mutableOf(null);
        this.mediaState = mutableStateFlow;
        // Starts false here, whereas DetailViewModel starts its loading flag as true.
        MutableValueFlow mutableStateFlow2 = FlowAwait.mutableOf(Boolean.FALSE);
        // The view state is tied to the view model scope and stops when that scope is cancelled on
        // clear. Until its first emission it holds MiveRelResultViewState.EMPTY, and it runs
        // on the main dispatcher.
        this.isLoading = mutableStateFlow2;
        // UI state derived from the media state, kept in the view model scope.
        this.viewState = OriginPartFactory.toValueFlow(FlowAwait.runOn(FlowAwait.transformWith(new BuildMediaItemLambda(), FlowAwait.switchLatest(new StateMapper(mutableStateFlow, 8), new FlowBuilderLambda(7, this, null))), coroutineDispatchers.main), ViewModelKt.getViewModelScope(this), MiveRelResultViewState.EMPTY);
    }
}
