/*
 * Lets an implementation decide, per value, whether an EventBatchWriter write is skipped.
 */
package app.writer

import upload.EventBatchWriter

interface WriteFilter {
    fun shouldSkipWrite(writer: EventBatchWriter, value: Any?): Boolean
}
