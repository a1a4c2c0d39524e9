package albumdi

import app.album.repository.AlbumRepository
import app.album.sync.FetchAlbumsUseCase
import client.ApiClient
import client.ClientFactory
import holders.ServiceHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecase.AddMediaUseCase

/**
 * Merged Koin definition lambdas (`Scope.(ParametersHolder) -> T`) of the modules
 * album3.KoinModuleLambda fills, the body picked by [kind]. Each body resolves the constructor
 * arguments of its type from the scope.
 *
 * - 0-2: FetchAlbumsUseCase, AddMediaUseCase, AlbumRepository (KoinModuleLambda 26)
 * - 3-5: ClientFactory, ApiClient, ServiceHolder (KoinModuleLambda 27)
 */
class AlbumDefinitionLambda(val kind: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val scope = p1
        return when (kind) {
            0 -> FetchAlbumsUseCase(scope.get(), scope.get(), scope.get())
            1 -> AddMediaUseCase()
            2 -> AlbumRepository(scope.get(), scope.get())
            3 -> ClientFactory()
            4 -> ApiClient()
            5 -> ServiceHolder(scope.get())
            else -> TODO("AlbumDefinitionLambda kind $kind")
        }
    }
}
