/*
 * Builds the two view models from the Koin scope, choosing which one by kind.
 */
package app.serialization.provider

import app.settings2.HomeViewModel
import app.settings2.SearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Merged Koin definition lambdas (`Scope.(ParametersHolder) -> T`) of app/serialization2/ModuleRegistry,
 * the body picked by [kind].
 *
 * - 11: app.settings2.HomeViewModel
 * - 12: app.settings2.SearchViewModel
 */
class ArgProvider(val kind: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val scope = p1
        return when (kind) {
            // Each scope.get() is resolved by the parameter type at its position, so all fifteen
            // dependencies come from Koin definitions. Any missing definition makes get throw. The
            // ParametersHolder is not read.
            11 -> HomeViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            12 -> SearchViewModel(scope.get(), scope.get(), scope.get(), scope.get())
            else -> TODO("ArgProvider kind $kind")
        }
    }
}
