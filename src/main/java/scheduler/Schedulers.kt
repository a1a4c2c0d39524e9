package scheduler

/**
 * The media work schedulers app.media.scheduling.MediaViewModel takes. Of their members only
 * WorkScheduler.schedule is called (LoadingStateLambda, from MediaViewModel.startObserving, with
 * null); ProcessScheduler and UploadScheduler are constructor types no caller reads.
 */
interface WorkScheduler {
    suspend fun schedule(batchId: String?)
}

interface ProcessScheduler

interface UploadScheduler

/**
 * The schedulers MediaViewModel is given. The media work itself is enqueued by the app host's
 * flows (main/HostActions: ingestion per batch, processing and upload per media), so scheduling
 * at start has nothing left to add.
 */
object MediaWorkSchedulers : WorkScheduler, ProcessScheduler, UploadScheduler {
    override suspend fun schedule(batchId: String?) = Unit
}
