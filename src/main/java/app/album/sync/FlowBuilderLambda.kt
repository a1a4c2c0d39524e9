package app.album.sync

import app.album.db.NetworkQueryTask as WorkspaceQueryCallable
import app.config3.ConfigFlowProvider
import app.mediaedit.StepRouter
import app.model2.V0_2
import app.workspace.WorkspaceLocalSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import s3.z
import s3.b
import s3.e

/**
 * Transform lambdas merged into one class: each variant builds a flow from
 * the latest upstream value and emits everything it produces to the collector.
 */
class FlowBuilderLambda(
 val variant: Int,

 val captured: Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * Wraps a plain transform as variant 11, which stores the lambda in captured and emits one
     * result per upstream value.
     */
    constructor(transform: suspend (Any?) -> Any?) : this(11, transform)

    /** The Java callers' form, with the lambda's unused continuation last. */
    constructor(variant: Int, captured: Any?, continuation: Continuation<*>?) : this(variant, captured)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: FlowCollector<Any?>, p2: Any?) {
        // Each variant expects a specific type in captured and in the upstream value. A mismatch
        // throws ClassCastException. Every variant not listed, including negative ones, falls
        // through to the ingest branch.
        when (variant) {
            0 -> TODO("FlowBuilderLambda kind 0: FeedbackStore (albumRepository) is declared nowhere")
            1 -> TODO("FlowBuilderLambda kind 1: app.share.PreferencesViewModel is out of the build")
            2 -> TODO("FlowBuilderLambda kind 2: CameraViewModel lacks descriptionSource, environmentSource and the camera state flows")
            3 -> syncWorkspace(p1, p2 as String?)
            4 -> TODO("FlowBuilderLambda kind 4: app.album.sync2.AlbumViewModel is out of the build")
            5 -> TODO("FlowBuilderLambda kind 5: app.ui.EditorViewModel is out of the build")
            6 -> TODO("FlowBuilderLambda kind 6: app.settings.SettingsStore (themeRepository) is declared nowhere")
            7 -> TODO("FlowBuilderLambda kind 7: app.mediaedit.HomeViewModel is out of the build")
            8 -> TODO("FlowBuilderLambda kind 8: app.mediaedit.DetailViewModel is out of the build")
            9 -> TODO("FlowBuilderLambda kind 9: app.feature.FeatureDependencies is out of the build")
            10 -> TODO("FlowBuilderLambda kind 10: app.sync2.RecordMapper is out of the build")
            11 -> {
                // Emits the result of the wrapped transform.
                val result = (captured as suspend (Any?) -> Any?).invoke(
                    p2,
                )
                p1.emit(result)
            }
            else -> TODO("FlowBuilderLambda kind $variant: app.util4.CacheManager (ingestProvider) is declared nowhere")
        }
    }

    private suspend fun syncWorkspace(collector: FlowCollector<Any?>, workspaceId: String?) {
        // A null id emits a single null instead of querying.
        val data: Flow<Any?> = if (workspaceId != null) {
            val repo = ((captured as ConfigFlowProvider).context.localSource as WorkspaceLocalSource).workspaceDao
            val query = z.b(1, "SELECT * FROM workspace WHERE id = ?")
            query.e(1, workspaceId)
            val tables = arrayOf("workspace")
            val callable = WorkspaceQueryCallable(repo, query, 1)
            val rows = V0_2.f(repo.database, false, tables, callable)
            // StepRouter past its last numbered step maps the workspace row to its domain model.
            flow { rows.collect(StepRouter(this, 23)) }
        } else {
            flowOf(null)
        }
        collector.emitAll(data)
    }
}
