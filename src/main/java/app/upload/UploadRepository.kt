package app.upload

import app.upload.source.UploadSource

/**
 * The upload repository; a singleton also bound as [UploadSource] and [UploadQueue]
 * (app/di5/DiModuleDefinitions kinds 4 and 5).
 */
class UploadRepository : UploadSource, UploadQueue

/** The queue side of the upload repository (app/di5/DiModuleDefinitions kind 5). */
interface UploadQueue

/** Starts an upload through the queue (app/di5/DiModuleDefinitions kind 4). */
class StartUploadUseCase(val queue: UploadQueue)
