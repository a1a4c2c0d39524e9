package album.description.remote

import app.mediaedit.StepRouter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow

/**
 * A Room query flow passed through StepRouter, [kind] picking the step. Kind 8 (the workspace row
 * read by FlowBuilderLambda kind 3) maps the stored Snapshot to its WorkspaceDomainModel, null for
 * no row: StepRouter's last step, reached by any index it doesn't list (23 here).
 */
class DescriptionCache(
    private val source: Flow<*>,
    private val kind: Int,
) : Flow<Any?> {
    /** The description cache singleton (app.defaults.ModuleLambda kind 28, app.defaults.FactoryLambda 19). */
    constructor() : this(emptyFlow<Any?>(), -1)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            8 -> source.collect(StepRouter(collector, 23))
            else -> TODO("DescriptionCache kind $kind")
        }
    }
}
