package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow mapper over [source], [kind] picking the step. Kind 1 (the album information that
 * FlowBuilderLambda kind 5 reads for EditorViewModel) passes on only stored information: a null
 * (no row for the album yet) is skipped.
 */
class EditorSession(
    private val source: Flow<*>,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> source.collect { value -> if (value != null) collector.emit(value) }
            else -> TODO("EditorSession kind $kind")
        }
    }
}
