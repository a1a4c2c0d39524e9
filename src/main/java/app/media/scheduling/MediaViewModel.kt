/*
 * Holds the app-wide flows and builds one-time WorkManager requests for the ingestion, processing
 * and uploading workers. Each enqueue method derives a unique name from an id and skips that id
 * when any entry r0 yields for the name isActive. Otherwise it passes j0 a request tagged with
 * that name and carrying the ids the worker reads. Construction starts collecting mediaRepository
 * changes, and startObserving starts the scheduling; both run in viewModelScope and end when it is
 * cancelled.
 */
package app.media.scheduling

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.j0
import androidx.work.k
import androidx.work.r0
import androidx.work.workDataOf
import com.cyvinor.realtors.core.worker_media_ingest.worker.MediaIngestionWorker
import com.cyvinor.realtors.core.worker_media_process.worker.MediaProcessingWorker
import com.cyvinor.realtors.core.worker_media_upload.worker.MediaUploadingWorker
import app.album.repository.AlbumRepository
import analytics.EventTracker as Analytics
import app.coroutines.CoroutineDispatchers as AppDispatchers
import events.MainEvent
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import media.MediaRepository
import media.UploadRepository
import navigation.NavigationManager
import scheduler.ProcessScheduler
import scheduler.UploadScheduler
import scheduler.WorkScheduler
import session.SessionRepository
import settings.SettingsRepository
import timber.log.Timber
import Jj.a
import upload.MediaToUpload
import app.album.sync.AlbumClient as UserRepository
import work.isActive
import prefs.ThemeSettings
import store.StoreHolder
import app.device.DeviceInfoHolder

/**
 * Overarching shared viewmodel across the app.
 * Coordinates the media ingestion worker, the media processing worker and the media
 * uploading worker.
 */
class MediaViewModel(
    mediaRepository: MediaRepository,
    private val dispatcher: AppDispatchers,
    val sessionRepository: SessionRepository,
    val navigator: NavigationManager,
    private val settingsRepository: SettingsRepository,
    private val analytics: Analytics,
    internal val userRepository: UserRepository,
    private val uploadRepository: UploadRepository,
    private val albumRepository: AlbumRepository,
    val workScheduler: WorkScheduler,
    private val processScheduler: ProcessScheduler,
    private val uploadScheduler: UploadScheduler,
    val store: StoreHolder,
    val themeSettings: ThemeSettings,
    val configProvider: DeviceInfoHolder,
) : ViewModel() {

    /**
     * Built with no replay or buffer, so a value emitted while nothing collects is dropped, and
     * emit suspends until every subscriber has taken it.
     */
    private val _batchFlow = MutableSharedFlow<Unit>()
    val batchFlow = _batchFlow.asSharedFlow()

    /**
     * Starts false; LoadingStateLambda sets it true just before workScheduler.schedule runs. As a
     * StateFlow it keeps only the latest value.
     */
    val loadingState = MutableStateFlow(false)

    /**
     * Requests to MainActivity (update check, locale switch, permission), collected by
     * app.main2.MainStateObserver while the activity is started. No replay, as for batchFlow.
     */
    val stateFlow = MutableSharedFlow<MainEvent>()

    /**
     * Called once from MainActivity.onCreate: starts the work scheduling (LoadingStateLambda).
     */
    fun startObserving() {
        // The launched coroutine is passed as the scope argument and is cancelled with
        // viewModelScope when the view model is cleared.
        viewModelScope.launch { LoadingStateLambda(this@MediaViewModel).invoke(this) }
    }

    /** The dispatchers, settings and session the app host (app/compose/ScreenLambda) reads. */
    val dispatchers: AppDispatchers get() = dispatcher
    val settings: SettingsRepository get() = settingsRepository
    val session: SessionRepository get() = sessionRepository

    /**
     * Events for the app host's media flows: whether the host is resumed (observers.LifecycleCallback
     * kind 15), the third value its ingestion and upload flows combine. The last one is replayed.
     */
    val events = MutableSharedFlow<Any>(replay = 1)

    /**
     * flowOn moves only the upstream work onto dispatcher.computation; launchIn collects without
     * an action of its own, so values are consumed only for what the upstream does while
     * collected.
     */
    init {
        mediaRepository.observeChanges()
            .flowOn(dispatcher.computation)
            .launchIn(viewModelScope)
    }

    /**
     * For batchId "b7" the name is "ingesting_b7", used both as the name passed to j0 and as the
     * tag; a second call while that entry is active does nothing.
     */
    internal suspend fun enqueueIngestion(
        context: Context,
        batchId: String,
        batchCreationDate: Date,
        mediaToIngestIds: ArrayList<Int>,
        albumLocalId: Int,
        albumReference: String,
        albumRemoteId: String,
    ) {
        Timber.a(
            "AppViewModel - To ingest batchId:$batchId, " +
                "mediaToIngestIds:$mediaToIngestIds batchCreationDate:$batchCreationDate",
            "albumReference" to albumReference,
            "albumId" to albumRemoteId,
            "batchId" to batchId,
        )

        WorkManager.getInstance(context).apply {
            val workName = "ingesting_$batchId"
            // first() suspends until a value arrives; a null or empty list, or one with no active
            // entry, falls through to building a new request.
            val workInfos = this.r0(workName).first()
            // Skip when work with this tag is already known
            if (!workInfos.isNullOrEmpty() && workInfos.any { it.state.isActive() }) {
                return@apply
            } else {
                // CONNECTED holds the worker until any network connection exists; processing
                // requests set no such constraint.
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
                // The fallback policy runs the request as ordinary work when the expedited quota
                // is used up. The Date goes in as epoch milliseconds, and the list becomes an
                // IntArray because workDataOf throws for types WorkManager Data does not support,
                // such as lists.
                this.j0(
                    workName,
                    OneTimeWorkRequest.Builder(MediaIngestionWorker::class.java)
                        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                        .setConstraints(constraints)
                        .k(TimeUnit.MILLISECONDS)
                        .setInputData(
                            workDataOf(
                                "batch_id" to batchId,
                                "batch_creation_date" to batchCreationDate.time,
                                "media_to_ingest_ids" to mediaToIngestIds.toIntArray(),
                                "album_local_id" to albumLocalId,
                                "album_remote_id" to albumRemoteId,
                                "album_reference" to albumReference,
                            ),
                        )
                        .addTag(workName)
                        .build(),
                )
            }
        }
    }

    /**
     * Each id is checked on its own, so an active entry skips only that id: for ids [3, 5] with
     * "processing_3" active, only "processing_5" is built and passed to j0.
     */
    internal suspend fun enqueueProcessing(
        context: Context,
        mediaToIngestId: List<Int>,
    ) {
        Timber.a("AppViewModel - To process :$mediaToIngestId")

        WorkManager.getInstance(context).apply {
            for (ingestId in mediaToIngestId) {
                val workName = "processing_$ingestId"
                val workInfos = this.r0(workName).first()
                if (!workInfos.isNullOrEmpty() && workInfos.any { it.state.isActive() }) {
                    continue
                } else {
                    // With no constraints set, processing can run offline; the worker gets only
                    // the single id under "media_to_ingest_local_id".
                    this.j0(
                        workName,
                        OneTimeWorkRequest.Builder(MediaProcessingWorker::class.java)
                            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                            .k(TimeUnit.MILLISECONDS)
                            .setInputData(
                                workDataOf(
                                    "media_to_ingest_local_id" to ingestId,
                                ),
                            )
                            .addTag(workName)
                            .build(),
                    )
                }
            }
        }
    }

    /**
     * Same per-item rule as enqueueProcessing, keyed by "uploading_<id>"; the album is looked up
     * only for uploads that are not skipped.
     */
    internal suspend fun enqueueUploads(
        context: Context,
        mediaToUploadId: List<MediaToUpload>,
    ) {
        Timber.a(
            "AppViewModel - To upload:${mediaToUploadId.map { it.id }}",
        )

        WorkManager.getInstance(context).apply {
            for (upload in mediaToUploadId) {
                val uploadRequest = "uploading_${upload.id}"
                val workInfos = this.r0(uploadRequest).first()
                if (!workInfos.isNullOrEmpty() && workInfos.any { it.state.isActive() }) {
                    continue
                } else {
                    // first() reads the album once; when it is null, empty strings are written for
                    // its remote id and reference below.
                    val batch = userRepository.observeAlbum(upload.albumLocalId).first()
                    val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()

                    // Uploads reuse the "media_to_ingest_local_id" key of processing requests and
                    // add album and batch fields, with a null batchId written as an empty string.
                    // Upload id 9 in album 4 with no album found yields 9, 4, "", "" plus its
                    // batch id.
                    this.j0(
                        uploadRequest,
                        OneTimeWorkRequest.Builder(MediaUploadingWorker::class.java)
                            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                            .setConstraints(constraints)
                            .k(TimeUnit.MILLISECONDS)
                            .setInputData(
                                workDataOf(
                                    "media_to_ingest_local_id" to upload.id,
                                    "album_local_id" to upload.albumLocalId,
                                    "album_remote_id" to (batch?.remoteId ?: ""),
                                    "album_reference" to (batch?.reference ?: ""),
                                    "batch_id" to (upload.batchId ?: ""),
                                ),
                            )
                            .addTag(uploadRequest)
                            .build(),
                    )
                }
            }
        }
    }
}
