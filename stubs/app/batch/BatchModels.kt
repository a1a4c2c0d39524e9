// Stand-in for the Datadog Android SDK v2's storage (com.datadoghq:dd-sdk-android-core, not served):
// ConsentAwareStorage (BatchProcessor) with the fields its getWriter task reads, FileEventBatchWriter
// (BatchProcessorResult) and NoOpEventBatchWriter (EmptyBatchResult), as app.dispatch.DispatchRunnable
// kind 3 uses them.
package app.batch

import app.work.EntryHandler
import storage.file.FilePersistenceConfig
import storage.file.FileReader
import java.io.File
import upload.EventBatchWriter

class BatchProcessor(
    val persistenceConfig: Any?,
    val entryHandler: Any?,
    val reader: Any?,
    val dataHolder: Any?
)

class BatchProcessorResult(
    val batchFile: File,
    val metadataFile: File?,
    val entryHandler: EntryHandler,
    val reader: FileReader,
    val persistenceConfig: FilePersistenceConfig,
    val dataHolder: Any?
) : EventBatchWriter

class EmptyBatchResult : EventBatchWriter
