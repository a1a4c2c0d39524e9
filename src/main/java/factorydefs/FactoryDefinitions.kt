package factorydefs

import app.profile.ProfileRepository
import app.profile.SettingsStore
import app.profile3.ProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Merged Koin definition lambdas (`Scope.(ParametersHolder) -> T`) of registry/TypeRegistry, the
 * body picked by [id].
 *
 * - 4: the locales repository the locale picker reads (customer/locales-countries)
 * - 5: the locale picker's view model; its settings store fetches into the same repository it
 *   observes
 */
class FactoryDefinitions(val id: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val scope = p1
        return when (id) {
            4 -> ProfileRepository(scope.get())
            5 -> {
                val repository = scope.get<ProfileRepository>()
                ProfileViewModel(repository, SettingsStore(repository), scope.get())
            }
            else -> TODO("FactoryDefinitions kind $id")
        }
    }
}
