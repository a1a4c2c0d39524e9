package app.di

import app.locale.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Merged Koin definition lambdas (`Scope.(ParametersHolder) -> T`), the body picked by [kind].
 *
 * - 5: the settings view model (app/sensor/module/SensorModule)
 */
class Capacity(val kind: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val scope = p1
        return when (kind) {
            5 -> SettingsViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            else -> TODO("Capacity kind $kind")
        }
    }
}
