package app.factories

import app.prefs.PreferenceWatcher
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Merged Koin definition lambdas (`Scope.(ParametersHolder) -> T`), the body picked by id.
 *
 * - 2: PreferenceWatcher over the application context (app.di3.KoinModules, single).
 */
class ModuleFunction(val id: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        when (id) {
            2 -> {
                val scope = p1
                return PreferenceWatcher(scope.androidContext())
            }
            else -> throw IllegalStateException("ModuleFunction: no definition $id")
        }
    }
}
