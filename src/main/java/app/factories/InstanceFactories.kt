package app.factories

import albumdata.AlbumRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Merged Koin definition lambdas (`Scope.(ParametersHolder) -> T`), the body picked by id.
 * Each body resolves the constructor arguments of its type from the scope.
 *
 * - 27: AlbumRepositoryHolder over the workspace API (app.di8.AppModule, single).
 */
class InstanceFactories(val id: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        when (id) {
            27 -> {
                val scope = p1
                return AlbumRepositoryHolder(scope.get())
            }
            else -> throw IllegalStateException("InstanceFactories: no definition $id")
        }
    }
}
