package app.lambdas

import app.network.api.LocaleApi
import app.profile2.ProfileSource
import app.profile2.ProfileUpdater
import app.settings.CachedEntryLoader
import app.settings.UserRemoteSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Merged Koin definition lambdas (`Scope.(ParametersHolder) -> T`) of the profile bundle
 * (app.providers.ProviderRegistry), the body picked by kind.
 *
 * - 3: ProfileSource over the cached user and the locale API.
 * - 4: ProfileUpdater over the user repository and the cached user.
 */
class DefinitionLambda(val kind: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val scope = p1
        return when (kind) {
            3 -> ProfileSource(
                scope.get<CachedEntryLoader>(CachedEntryLoader::class, null, null),
                scope.get<LocaleApi>(LocaleApi::class, null, null),
            )
            4 -> ProfileUpdater(
                scope.get<UserRemoteSource>(UserRemoteSource::class, null, null),
                scope.get<CachedEntryLoader>(CachedEntryLoader::class, null, null),
            )
            else -> TODO("DefinitionLambda kind $kind")
        }
    }
}
