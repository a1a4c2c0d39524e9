package app.share

import app.workspace.WorkspaceDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow mapped value by value according to [kind]. Kind 0 (the share sheet, FlowBuilderLambda
 * kind 1) turns the current workspace into its watermark settings; a missing workspace gives null.
 */
class ConvertedFlow(
    private val source: Flow<*>,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> source.collect { value -> collector.emit((value as WorkspaceDomainModel?)?.watermark) }
            else -> TODO("ConvertedFlow kind $kind")
        }
    }
}
