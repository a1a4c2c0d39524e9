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
