package app.factories

import app.interior.editor.EditorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Merged Koin definition lambdas (`Scope.(ParametersHolder) -> T`), the body picked by [id].
 *
 * - 10: app.interior.editor.EditorViewModel (app/modules/data/DataModules)
 */
class ComponentCache(val id: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val scope = p1
        return when (id) {
            10 -> EditorViewModel(scope.get(), scope.get(), scope.get(), scope.get())
            else -> TODO("ComponentCache kind $id")
        }
    }
}
