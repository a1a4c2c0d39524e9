package di

import app.viewmodel.FeatureFlagsViewModel
import core.CoreComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Merged Koin definition lambdas (`Scope.(ParametersHolder) -> T`), the body picked by [kind].
 *
 * - 13: CoreComponent (app/modules/CoreModuleDefinitions)
 * - 14: the feature flags view model (app/features/FeatureModuleDefinitions)
 */
class DefinitionFactory(val kind: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val scope = p1
        return when (kind) {
            13 -> CoreComponent()
            14 -> FeatureFlagsViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            else -> TODO("DefinitionFactory kind $kind")
        }
    }
}
