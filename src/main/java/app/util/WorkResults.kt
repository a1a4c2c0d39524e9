package app.util

import androidx.work.ListenableWorker

// WorkManager's worker results under the names IngestMediaBatch uses (androidx.work 2.9.1).

typealias WorkResult = ListenableWorker.Result

typealias WorkSuccess = ListenableWorker.Result.Success

typealias WorkFailure = ListenableWorker.Result.Failure

typealias WorkRetry = ListenableWorker.Result.Retry
