package providers

import app.album.db.AlbumInformationDao
import app.album.db.NetworkDaoHolder
import app.album.db.ZenraNexBatchDao
import app.album.db.ZenraNexDao2
import app.analytics3.ModelWrapper
import app.logout.LogoutInteractor
import app.util2.PreferencesProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Merged Koin definition lambda: kind picks the definition. 21 builds the LogoutInteractor
 * (app/registry2/ReflectionModule) from the session holder, the preferences and the four session
 * stores it clears.
 */
class ProviderSwitch(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? =
        when (kind) {
            21 -> LogoutInteractor(
                scope.get(ModelWrapper::class),
                scope.get(PreferencesProvider::class),
                scope.get(ZenraNexBatchDao::class),
                scope.get(ZenraNexDao2::class),
                scope.get(AlbumInformationDao::class),
                scope.get(NetworkDaoHolder::class),
            )
            else -> TODO("ProviderSwitch kind $kind")
        }
}
