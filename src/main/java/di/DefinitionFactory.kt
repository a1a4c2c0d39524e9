package di

import core.CoreComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Merged Koin definition lambdas (`Scope.(ParametersHolder) -> T`), the body picked by [kind].
 *
 * - 13: CoreComponent (app/modules/CoreModuleDefinitions)
 * - 14: the feature flags view model (app/features/FeatureModuleDefinitions, still out with it)
 */
class DefinitionFactory(val kind: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return when (kind) {
            13 -> CoreComponent()
            else -> TODO("DefinitionFactory kind $kind")
        }
    }
}
