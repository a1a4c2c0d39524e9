package app.dispatch

import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Merged Koin definition lambdas (`Scope.(ParametersHolder) -> T`), the body picked by [id].
 *
 * - 4: the "mediaIngestionWorkerDispatcher" the ingestion worker runs its batch on
 *   (app/di5/DiModuleDefinitions else branch): IO limited to two threads, as the processing
 *   worker's dispatcher (app.di.definitions.ModuleDefinitions 7).
 */
class DispatcherDefinitions(val id: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return when (id) {
            4 -> Dispatchers.IO.limitedParallelism(2)
            else -> throw IllegalStateException("DispatcherDefinitions: no definition $id")
        }
    }
}
