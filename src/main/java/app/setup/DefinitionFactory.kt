package app.setup

import app.address.SearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Merged Koin definition lambdas (`Scope.(ParametersHolder) -> T`) of the module holders, the body
 * picked by [kind]. Each body resolves the constructor arguments of its type from the scope.
 *
 * - 5: SearchViewModel (app.di2.AppModules)
 */
class DefinitionFactory(val kind: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val scope = p1
        return when (kind) {
            5 -> SearchViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            else -> TODO("DefinitionFactory kind $kind")
        }
    }
}
