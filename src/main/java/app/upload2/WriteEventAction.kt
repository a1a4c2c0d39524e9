/*
 * Implements a two-argument function type, so it can be passed wherever a context-and-writer
 * callback is expected; the source, thread name and timestamp are fixed at construction, and only
 * the context and writer change from one invocation to the next.
 */
package app.upload2

import com.google.android.gms.internal.measurement.K1_2
import components.UploadComponents
import context.DatadogContext
import upload.EventBatchWriter
import writer.EventWriter

/** Builds an event from the captured values and hands it to the batch writer. */
class WriteEventAction(
    private val components: UploadComponents,
    private val sourceId: Int,
    private val sourceName: String,
    private val tags: LinkedHashMap<String, Any?>,
    private val tagSet: HashSet<String>,
    private val threadName: String,
    private val timestamp: Long
) : (DatadogContext, EventBatchWriter) -> Unit {
    override fun invoke(
        datadogContext: DatadogContext,
        eventBatchWriter: EventBatchWriter
    ) {
        // Both casts throw ClassCastException when the components hold other types, while the
        // defaultSource cast also accepts null.
        val item = (components.client as K1_2).B(
            sourceId,
            sourceName,
            null,
            tags,
            tagSet,
            timestamp,
            threadName,
            datadogContext,
            components.defaultSource as String?,
            true,
            true,
            null,
            null,
        )
        (components.itemType as EventWriter).write(eventBatchWriter, item)
    }
}
