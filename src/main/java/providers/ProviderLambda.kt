package providers

import album.AlbumArchiver
import album.AlbumCreator
import album.AlbumRenamer
import album.AlbumRepository
import album.AlbumShareLinkProvider
import album.AlbumUploader
import app.media.repository.MediaRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Merged Koin definition lambdas of app/module2/KoinModuleLambda kind 24, the body picked by
 * [kind]: 0-5 the album helpers, 6 the MediaRepository singleton they sit on.
 */
class ProviderLambda(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? =
        when (kind) {
            0 -> AlbumCreator()
            1 -> AlbumRenamer()
            2 -> AlbumArchiver()
            3 -> AlbumRepository(scope.get(), scope.get())
            4 -> AlbumShareLinkProvider()
            5 -> AlbumUploader()
            6 -> MediaRepository(scope.get(), scope.get(), scope.get())
            else -> TODO("ProviderLambda kind $kind")
        }
}
