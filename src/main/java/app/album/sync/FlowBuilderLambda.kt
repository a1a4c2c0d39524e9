/*
 * Builds, for one upstream value, a downstream flow and forwards everything it emits to the given
 * collector, with the integer variant choosing which builder runs. The captured object is cast to
 * the repository, store or view model that variant expects, so a variant and its captured value
 * must be paired at construction or the first call throws ClassCastException. Most builders join a
 * fixed set of live sources (database queries, stored preference keys, view-model state flows)
 * with one-shot snapshots taken at call time. The list-input builders make one flow per element
 * and join them, or emit a single empty list when the input is empty. Variant 11 instead runs a
 * wrapped suspend transform and emits its one result.
 */
package app.album.sync

import album.description.remote.DescriptionCache
import album.description.remote.FlowCombiners
import app.album.db.AlbumQueryCallable
import app.album.db.QueryCallable as ZenraNexQueryCallable
import app.album.db.MediaQueryTask
import app.album.db.NetworkQueryTask as WorkspaceQueryCallable
import app.album.local.AlbumLocalSource
import app.album.sync2.AlbumViewModel
import app.album3.AlbumDomainModel
import app.arrays.ArrayFactory
import app.camera2.CameraViewModel
import app.camera2.FlowAdapter as KeyedFlow
import app.config3.ConfigFlowProvider
import app.editor.cache.EditorDraftCache
import album.description.AlbumDescriptionDomainModel as EditorDraft
import app.prefs.PreferenceWatcher as KeyValueStore
import app.prefs.EmitStringLambda as StoredEntry
import app.prefs.IndexedCollector as StoredValueFlow
import app.feature.FeatureDependencies
import app.feature.LibraryEntry
import app.flows.CombineTransform
import app.flows.CombinedFlow
import app.media2.MiveRelLocalDatasource as HomeMediaCache
import feature.event.TypedUrl as HomeMedia
import media3.MediaDomainModel
import app.media5.IngestMapper
import app.media5.ZenraNexRepository
import app.mediaedit.DetailViewModel
import app.mediaedit.HomeBundle
import app.mediaedit.HomeViewModel
import app.miverel.HomeStagingGenerationMode
import app.strings.StringResolver
import app.settings.SettingsStore
import app.share.EventCollector as AdaptedFlow
import app.share.ConvertedFlow
import app.share.SwitchingFlowCollector as ForwardingCollector
import app.share.StateMapper as MappingFlow
import app.share.PreferencesViewModel
import app.sync.SyncSourceAdapter as SyncStep
import app.sync2.RecordMapper
import app.ui.EditorSession
import app.ui.EditorViewModel
import app.support.MediaSource as CacheManager
import app.util4.IngestStart
import app.workspace.WorkspaceLocalSource
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import media.entity.MediaEntityModel
import app.model2.V0_2
import ri.X_2
import app.streams.TransformedStream
import s3.z
import si.c_2
import s3.b
import s3.e
import s3.v

/**
 * Transform lambdas merged into one class: each variant builds a flow from
 * the latest upstream value and emits everything it produces to the collector.
 */
class FlowBuilderLambda(
 val variant: Int,

 val captured: Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * Fixes the variant at 11 and stores the transform as the captured value, so each invoke calls
     * it with the upstream value and emits exactly one result.
     */
    constructor(transform: suspend (Any?) -> Any?) : this(11, transform)

    /** The Java view models pass the lambda's continuation (null) third. */
    constructor(variant: Int, captured: Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(variant, captured)

    /**
     * The casts are checked only against erased types: variant 9 verifies that p2 is a List, but a
     * list holding the wrong element type fails later, inside the builder.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: FlowCollector<Any?>, p2: Any?) {
        // Variants 0 through 11 have fixed handlers, and any other value, negatives included,
        // falls through to syncIngestMedia. Variants 5, 7 and 8 accept any Number and truncate it
        // with toInt, so 3L and 3.9 both become 3.
        when (variant) {
            0 -> syncFeedbackAlbums(p1, p2 as String?)
            1 -> syncPreferencePairs(p1, p2 as Pair<*, *>)
            2 -> syncCameraSettings(p1, p2 as AlbumDomainModel)
            3 -> syncWorkspace(p1, p2 as String?)
            4 -> syncAlbumLoad(p1, p2 as AlbumDomainModel)
            5 -> syncEditorAlbum(p1, (p2 as Number).toInt())
            6 -> syncTheme(p1, p2 as String?)
            7 -> syncHomeMedia(p1, (p2 as Number).toInt())
            8 -> syncDetailFlows(p1, (p2 as Number).toInt())
            9 -> syncFeatureAlbums(p1, p2 as List<AlbumDomainModel>)
            10 -> syncMediaRatings(p1, p2 as List<MediaEntityModel>)
            11 -> {
                // Emits the result of the wrapped transform.
                val result = (captured as suspend (Any?) -> Any?).invoke(
                    p2,
                )
                // Unlike the other branches, this one emits a single value rather than calling
                // emitAll, so the call returns as soon as the transform finishes.
                p1.emit(result)
            }
            else -> syncIngestMedia(p1, p2 as List<MediaDomainModel>)
        }
    }

    /**
     * When userId is null, emits one empty list and skips the query. Otherwise it observes the
     * album rows for that user, reshaped by MappingFlow mode 11.
     */
    private suspend fun syncFeedbackAlbums(collector: FlowCollector<Any?>, userId: String?) {
        val upstream: Flow<Any?> = if (userId != null) {
            // The cast chain requires captured to be a FeedbackStore whose album repository's
            // local source is an AlbumLocalSource.
            val albumDao = ((captured as FeedbackStore).albumRepository.localSource as AlbumLocalSource).albumDao
            val query = z.b(1, "SELECT * FROM album WHERE user_id = ?")
            query.e(1, userId)
            val tables = arrayOf("album")
            val callable = AlbumQueryCallable(albumDao, query, 0)
            MappingFlow(X_2.i(V0_2.f(albumDao.database, false, tables, callable)), 11)
        } else {
            flowOf(emptyList<Any>())
        }
        // emitAll keeps this call suspended for as long as the upstream flow keeps emitting.
        collector.emitAll(upstream)
    }

    private suspend fun syncPreferencePairs(
        collector: FlowCollector<Any?>,
        pair: Pair<*, *>,
    ) {
        // The pair's first element must be a Number, truncated to an Int user id. The second
        // element must be a List, which is handed unchanged to the ForwardingCollector.
        val userId = (pair.first as Number).toInt()
        val localPreferences = pair.second as List<*>
        val vm = captured as PreferencesViewModel
        val a = vm.dataSource.observeAlbum(userId)
        val e = AdaptedFlow(a, 0)
        val a2 = MappingFlow(vm.mapper.observe(userId), 0)
        val a3 = vm.contentHost.observe()
        // baseUrls is read once per call, so this flow replays that snapshot and does not follow
        // later changes.
        val c = flowOf(vm.units.baseUrls())
        val a5 = ConvertedFlow(vm.photos.buildFlow(), 0)
        val a6 = vm.clock.observeLicence()
        // Thirteen flows go in: five built above, seven view-model flows and the licence flow. The
        // same array is given both to ArrayFactory and as the final argument of the combine call,
        // so both must receive the identical instance.
        val flows = arrayOf(
            e, a2, a3, c, a5,
            vm.pendingRequest, vm.showWatermark, vm.isEmailLoading, vm.isLoading, vm.isDownloading,
            vm.isIncludeOriginal, vm.mediaQuality, a6,
        )
        X_2.l(collector)
        c_2.a(
            ArrayFactory(flows, 7),
            CombineTransform(3, null, 8),
            ForwardingCollector(0, collector, localPreferences),
            flows,
        )
    }

    /**
     * Wraps the album in a one-value flow so it can join the combine next to the live sources. The
     * album's localId selects which media are observed.
     */
    private suspend fun syncCameraSettings(collector: FlowCollector<Any?>, album: AlbumDomainModel) {
        val upstream = flowOf(album)
        val vm = captured as CameraViewModel
        val d = vm.userPreferences.configRepository.observeWorkspaceConfigDomain()
        val store = vm.shutterSettings.provider.store as KeyValueStore
        val state = store.changedKeys
        // The key string passed to StoredEntry must match the one given to KeyedFlow exactly, or
        // the stored value and its change notifications refer to different keys.
        val entry = StoredEntry("e001d830-5d8d-4539-b611-a42c271b961e")
        val entryFlow = TransformedStream(entry, state)
        val keyed = KeyedFlow<Any?>(1, entryFlow, "e001d830-5d8d-4539-b611-a42c271b961e")
        val e = X_2.i(StoredValueFlow(keyed, store, 2))
        val albumId = album.localId
        val f2 = vm.mediaSource.observeMedias(albumId)
        val combined = FlowCombiners.combineCameraState(
            upstream, d, e, vm.loadingState, f2,
            vm.hdrVisible, vm.hdrSteps, vm.hdrEnabledFlag, vm.pendingSelection, vm.guidance, vm.errorState,
        )
        collector.emitAll(combined)
    }

    /**
     * When workspaceId is null, emits a single null. Otherwise it observes that workspace's row
     * through DescriptionCache mode 8.
     */
    private suspend fun syncWorkspace(collector: FlowCollector<Any?>, workspaceId: String?) {
        val data: Flow<Any?> = if (workspaceId != null) {
            val repo = ((captured as ConfigFlowProvider).context.localSource as WorkspaceLocalSource).workspaceDao
            val query = z.b(1, "SELECT * FROM workspace WHERE id = ?")
            query.e(1, workspaceId)
            val tables = arrayOf("workspace")
            val callable = WorkspaceQueryCallable(repo, query, 1)
            val rows = V0_2.f(repo.database, false, tables, callable)
            DescriptionCache(rows, 8)
        } else {
            flowOf(null)
        }
        collector.emitAll(data)
    }

    /**
     * Joins the album with the workspace config, the album's media, the feedback media mapped by
     * mode 2, the current tags and the view model's state flows.
     */
    private suspend fun syncAlbumLoad(collector: FlowCollector<Any?>, album: AlbumDomainModel) {
        val upstream = flowOf(album)
        val vm = captured as AlbumViewModel
        val c = X_2.i(vm.settings.observeWorkspaceConfigDomain())
        val d = X_2.i(vm.mediaRepository.observeMediasByAlbum(album.localId))
        val cover = vm.feedbackMapper.observeMedias(album.localId)
        val e = X_2.i(MappingFlow(cover, 2))
        val f3 = vm.tagRepository.current()
        // vm.flag is read at call time, so a later change shows up only when a new upstream album
        // arrives.
        val selectionMode = flowOf(vm.flag)
        val combined = FlowCombiners.combineAlbumState(
            upstream, c, d, e, f3,
            vm.uploadingState, vm.syncingState, vm.pendingState, selectionMode, vm.editingState,
        )
        collector.emitAll(combined)
    }

    /**
     * Observes the album information for albumId and joins it with a cached draft and the view
     * model's loading flow.
     */
    private suspend fun syncEditorAlbum(collector: FlowCollector<Any?>, albumId: Int) {
        val upstream = flowOf(albumId)
        val vm = captured as EditorViewModel
        val d = vm.settingsRepository.repository.observeAlbumInformation(albumId)
        val e = EditorSession(d, 1)
        // The draft is looked up in the cache map once per call. A missing entry yields null,
        // which then flows as a single null value.
        val g3 = (vm.syncRepository.repository.cache as EditorDraftCache).items[albumId] as EditorDraft?
        val combined = FlowCombiners.combineEditorState(
            upstream, e, flowOf(g3), vm.loadingFlow,
        )
        collector.emitAll(combined)
    }

    /**
     * A null albumId yields a single null. Otherwise the value is passed as the argument to
     * observeUser.
     */
    private suspend fun syncTheme(collector: FlowCollector<Any?>, albumId: String?) {
        val upstream: Flow<Any?> = if (albumId != null) {
            (captured as SettingsStore)
                .userRepository.observeUser(albumId)
        } else {
            flowOf(null)
        }
        collector.emitAll(upstream)
    }

    private suspend fun syncHomeMedia(collector: FlowCollector<Any?>, mediaId: Int) {
        val vm = captured as HomeViewModel
        val lookup = vm.secureStore.repository.observeMedia(mediaId)
        val render = vm.configProvider.baseUrls()
        val syncStep = SyncStep(flowOf(render), 1)
        // Snapshot lookup in the datasource's current results by mediaId, giving null when absent.
        // Entries added later are not seen until the next upstream value.
        val storageProvider = (vm.mediaStorageHolder.repository.localDatasource as HomeMediaCache).results.value[mediaId] as HomeMedia?
        val audio = vm.authTokenSource.observeLicence()
        val combined = FlowCombiners.combineHomeState(
            lookup, syncStep, flowOf(storageProvider),
            vm.isLoading, audio,
        )
        X_2.l(collector)
        // Collects instead of calling emitAll, so every combined value passes through HomeBundle
        // mode 0 before it reaches the collector.
        combined.collect(
            HomeBundle(collector, 0),
        )
    }

    private suspend fun syncDetailFlows(collector: FlowCollector<Any?>, mediaId: Int) {
        val vm = captured as DetailViewModel
        val d = vm.secureStore.repository.observeMedia(mediaId)
        val e = vm.coroutineScopeProvider.configRepository.observeWorkspaceConfigDomain()
        val config = vm.configProvider.baseUrls()
        val syncStep = SyncStep(flowOf(config), 2)
        val strings = vm.dispatcherProvider as StringResolver
        // Two fixed staging modes whose labels are resolved from string resources once per call.
        val modes = persistentListOf(
            HomeStagingGenerationMode("furnish", strings.getString(2131886598)),
            HomeStagingGenerationMode("decorate", strings.getString(2131886597)),
        )
        val offset = flowOf(modes)
        val store = vm.bitmapUtils.provider.store as KeyValueStore
        val state = store.changedKeys
        // As in syncCameraSettings, this key must be identical in StoredEntry and KeyedFlow.
        val entry = StoredEntry("eae34e00-2267-4515-8c27-89c62125af0b")
        val entryFlow = TransformedStream(entry, state)
        val keyed = KeyedFlow<Any?>(1, entryFlow, "eae34e00-2267-4515-8c27-89c62125af0b")
        val locale = X_2.i(StoredValueFlow(keyed, store, 0))
        // Twenty flows go in. The array serves both as the ArrayFactory input and as the last
        // combine argument, and the results reach the collector through HomeBundle mode 2.
        val flows = arrayOf(
            d, e, syncStep, offset, vm.homeStagingResult,
            vm.skyReplacementResult, vm.wallPaintingResult, vm.floorReplacementResult, vm.isLoading, vm.isGenerating,
            vm.errorState, vm.isSaving, vm.selectedTool, vm.isTutorialVisible, vm.isMagicEraserActive,
            vm.magicEraserSavedDraws, locale, vm.isUndoAvailable, vm.isFloorReplacementLoading, vm.pendingEvent,
        )
        X_2.l(collector)
        c_2.a(
            ArrayFactory(flows, 1),
            CombineTransform(3, null, 2),
            HomeBundle(collector, 2),
            flows,
        )
    }

    /**
     * An empty album list emits one empty list. Otherwise each album gets its own flow, and those
     * flows are joined with CombinedFlow mode 6.
     */
    private suspend fun syncFeatureAlbums(collector: FlowCollector<Any?>, albums: List<AlbumDomainModel>) {
        val upstream: Flow<Any?> = if (albums.isNotEmpty()) {
            // The cast of captured happens inside the loop, so it is checked only when at least
            // one album exists.
            val entries = albums.map { album ->
                val deps = captured as FeatureDependencies
                val b2 = deps.analytics
                val e1 = X_2.i(b2.observeMedias(album.localId))
                val e2 = X_2.i(deps.repository.observeMediasByAlbum(album.localId))
                val entry = LibraryEntry(album, null)
                // Joins the analytics media and the repository media for this album, using
                // LibraryEntry, which holds the album, as the transform.
                combine(e1, e2, entry)
            }
            val arr = entries.toList().toTypedArray()
            CombinedFlow(arr, 6, false)
        } else {
            flowOf(emptyList<Any>())
        }
        collector.emitAll(upstream)
    }

    /**
     * Builds one version-query flow per media item and joins them with CombinedFlow mode 7. An
     * empty input emits one empty list.
     */
    private suspend fun syncMediaRatings(collector: FlowCollector<Any?>, items: List<MediaEntityModel>) {
        val upstream: Flow<Any?> = if (items.isNotEmpty()) {
            val flows = items.map { media ->
                val mediaDao = (captured as RecordMapper).dataSource
                val mediaId = media.localId
                val query = z.b(1, "SELECT * FROM media_version WHERE media_id = ?")
                // The Int localId is widened to Long before binding.
                query.v(1, mediaId.toLong())
                val tables = arrayOf("media_rating", "media_version")
                val callable = MediaQueryTask(mediaDao, query, 6)
                val versions = X_2.i(V0_2.f(mediaDao.database, true, tables, callable))
                // Keys each query result with its media item, so each result stays paired with the
                // item it belongs to.
                KeyedFlow<Any?>(3, versions, media)
            }
            val arr = flows.toList().toTypedArray()
            CombinedFlow(arr, 7, false)
        } else {
            flowOf(emptyList<Any>())
        }
        collector.emitAll(upstream)
    }

    private suspend fun syncIngestMedia(
        collector: FlowCollector<Any?>,
        items: List<MediaDomainModel>,
    ) {
        // An empty list emits one empty list. Otherwise each item gets an ingest-status flow, and
        // these are joined with CombinedFlow mode 10.
        val upstream: Flow<Any?> = if (items.isEmpty()) {
            flowOf(emptyList<Any>())
        } else {
            val flows = items.map { item ->
                val provider = captured as CacheManager
                val mediaId = item.localId
                // captured must be both a CacheManager and a ZenraNexRepository, so either cast
                // can throw.
                val repository = provider as ZenraNexRepository
                val ingestDao = repository.database
                val query = z.b(1, "SELECT * FROM media_ingest WHERE media_id = ?")
                query.v(1, mediaId.toLong())
                val tables = arrayOf("media_ingest")
                val callable = ZenraNexQueryCallable(ingestDao, query, 4)
                // The raw ingest rows for this item pass through IngestMapper mode 3, built with
                // the repository.
                val statusFlow = X_2.t(
                    X_2.i(V0_2.f(ingestDao.database, false, tables, callable)),
                    IngestMapper(null, repository, 3),
                )
                // Pairs the status flow with an IngestStart built from this item.
                X_2.s(IngestStart(item, null), statusFlow)
            }
            val arr = flows.toList().toTypedArray()
            CombinedFlow(arr, 10, false)
        }
        collector.emitAll(upstream)
    }
}
