/*
 * Holds the state of the image edit screen. The constructor stores the injected services and edit
 * runners, creates one mutable value flow per piece of screen state, and derives the observed
 * viewState from mediaState. The flows are public and final, so code in the package reads and
 * writes them directly. Editor events arrive through onEvent, which hands each one to
 * CollectPayloadLambda on the io dispatcher. Both the event coroutines and the view state pipeline
 * live in viewModelScope, so they stop when the view model is cleared.
 */
package app.mediaedit;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.album.sync.FlowBuilderLambda;

import app.notice.JetPack2;

import app.environment.ConfigProvider;

import app.coroutines.CoroutineDispatchers;

import app.strings.DispatcherProvider;

import media.MediaEditionContract;

import app.flow.CoroutineScopeProvider;

import app.flowutil.FlowAwait;
import app.flowutil.MutableValueFlow;
import app.flowutil.ValueFlow;

import app.imageedit.EditorEventTracker;
import app.imageedit.FloorReplacer;
import app.imageedit.HomeStagingReplacer;
import app.imageedit.MagicEraserRunner;
import app.imageedit.SkyReplacer;
import app.imageedit.WallPaintingRunner;

import coroutines.CoroutineLauncher;

import app.miverel.MiveRelMagicEraserSavedDrawsUiModel;
import app.miverel.MiveRelViewState;

import app.share.StateMapper;

import app.storage.SecureStore;

import app.util2.BitmapUtils;
import app.util2.FileUtils;

import app.util3.OriginPartFactory;
import app.strings.StringResolver;

import feature.event.EditorEvent;

public final class DetailViewModel extends ViewModel {
    public final CoroutineDispatchers dispatchers;
    public final ConfigProvider configProvider;
    public final SecureStore secureStore;
    public final CoroutineScopeProvider coroutineScopeProvider;
    public final MediaEditionContract errorSink;
    public final HomeStagingReplacer homeStagingReplacer;
    public final SkyReplacer skyReplacer;
    public final WallPaintingRunner wallPaintingRunner;
    public final JetPack2 analyticsTracker;
    public final DispatcherProvider dispatcherProvider;
    public final EditorEventTracker editorEventTracker;
    public final MagicEraserRunner magicEraserRunner;
    public final FloorReplacer floorReplacer;
    public final BitmapUtils bitmapUtils;
    public final FileUtils fileUtils;
    /**
     * Root of viewState: each emission is mapped by StateMapper and switched into the flow built
     * at the end of the constructor. It starts null.
     */
    public final MutableValueFlow mediaState;
    public final MutableValueFlow homeStagingResult;
    public final MutableValueFlow skyReplacementResult;
    public final MutableValueFlow wallPaintingResult;
    public final MutableValueFlow floorReplacementResult;
    /**
     * Starts true, unlike every other flag here, so the screen begins in a loading state until
     * some code sets it false.
     */
    public final MutableValueFlow isLoading;
    public final MutableValueFlow isGenerating;
    public final MutableValueFlow errorState;
    public final MutableValueFlow isSaving;
    public final MutableValueFlow isTutorialVisible;
    public final MutableValueFlow selectedTool;
    public final MutableValueFlow isMagicEraserActive;
    /**
     * Starts from the EMPTY saved-draws model rather than null, so readers never see a missing
     * value here.
     */
    public final MutableValueFlow magicEraserSavedDraws;
    public final MutableValueFlow isUndoAvailable;
    public final MutableValueFlow isFloorReplacementLoading;
    public final MutableValueFlow pendingEvent;
    public final ValueFlow viewState;

    public DetailViewModel(CoroutineDispatchers coroutineDispatchers, ConfigProvider configProvider, SecureStore secureStore, CoroutineScopeProvider coroutineScopeProvider, MediaEditionContract errorSink, HomeStagingReplacer homeStagingReplacer, SkyReplacer skyReplacer, WallPaintingRunner wallPaintingRunner, JetPack2 analyticsTracker, DispatcherProvider dispatcherProvider, EditorEventTracker editorEventTracker, MagicEraserRunner magicEraserRunner, FloorReplacer floorReplacer, BitmapUtils bitmapUtils, FileUtils fileUtils) {
        this.dispatchers = coroutineDispatchers;
        this.configProvider = configProvider;
        this.secureStore = secureStore;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.errorSink = errorSink;
        this.homeStagingReplacer = homeStagingReplacer;
        this.skyReplacer = skyReplacer;
        this.wallPaintingRunner = wallPaintingRunner;
        this.analyticsTracker = analyticsTracker;
        this.dispatcherProvider = dispatcherProvider;
        this.editorEventTracker = editorEventTracker;
        this.magicEraserRunner = magicEraserRunner;
        this.floorReplacer = floorReplacer;
        this.bitmapUtils = bitmapUtils;
        this.fileUtils = fileUtils;
        // mediaState must be assigned before the viewState line at the end, which passes this
        // field to StateMapper; moving that line earlier would hand it null.
        this.mediaState = FlowAwait.mutableOf(null);
        this.homeStagingResult = FlowAwait.mutableOf(null);
        this.skyReplacementResult = FlowAwait.mutableOf(null);
        this.wallPaintingResult = FlowAwait.mutableOf(null);
        this.floorReplacementResult = FlowAwait.mutableOf(null);
        this.isLoading = FlowAwait.mutableOf(Boolean.TRUE);
        // One shared Boolean.FALSE seeds every flag that starts false.
        Boolean bool = Boolean.FALSE;
        this.isGenerating = FlowAwait.mutableOf(bool);
        this.errorState = FlowAwait.mutableOf(null);
        this.isSaving = FlowAwait.mutableOf(bool);
        this.isTutorialVisible = FlowAwait.mutableOf(bool);
        this.selectedTool = FlowAwait.mutableOf(null);
        this.isMagicEraserActive = FlowAwait.mutableOf(bool);
        this.magicEraserSavedDraws = FlowAwait.mutableOf(MiveRelMagicEraserSavedDrawsUiModel.Companion.getEMPTY());
        this.isUndoAvailable = FlowAwait.mutableOf(bool);
        this.isFloorReplacementLoading = FlowAwait.mutableOf(bool);
        // The pending event starts empty; the view state is built from the media state and holds
        // MiveRelViewState.EMPTY until it first emits.
        this.pendingEvent = FlowAwait.mutableOf(null);
        // Screen state derived from the media state, kept in the view model scope.
        this.viewState = OriginPartFactory.toValueFlow(FlowAwait.runOn(FlowAwait.transformWith(new BuildScreenStateLambda(this), FlowAwait.switchLatest(new StateMapper(this.mediaState, 8), new FlowBuilderLambda(8, this, null))), coroutineDispatchers.main), ViewModelKt.getViewModelScope(this), MiveRelViewState.Companion.getEMPTY());
    }

    /** The texts the edit jobs resolve: the dispatcherProvider is the app's StringResolver. */
    public final StringResolver getStringResolver() {
        // Throws ClassCastException if the injected provider does not also implement
        // StringResolver.
        return (StringResolver) this.dispatcherProvider;
    }

    /**
     * Returns at once. Each event launches its own coroutine on the io dispatcher in
     * viewModelScope, so two quick events can run at the same time and finish in either order, and
     * any still running are cancelled when the view model is cleared.
     */
    public final void onEvent(EditorEvent editorEvent) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), this.dispatchers.io, null, new CollectPayloadLambda(this, editorEvent), 2);
    }
}
