package app.factories

import app.ui.EditorStateViewModel
import app.ui.EditorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Merged Koin definition lambdas (`Scope.(ParametersHolder) -> T`) of app/di4/DiModules, the body
 * picked by [id]. Each body resolves the constructor arguments of its view model from the scope.
 *
 * - 14: app.ui.EditorStateViewModel
 * - 15: app.ui.EditorViewModel
 */
class ParameterHolder(val id: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val scope = p1
        return when (id) {
            14 -> EditorStateViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            15 -> EditorViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            else -> TODO("ParameterHolder kind $id")
        }
    }
}
