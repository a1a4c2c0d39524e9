package app.factories

import app.account.usecase.GetAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Merged Koin definition lambdas (`Scope.(ParametersHolder) -> T`), the body picked by [id].
 *
 * - 29: GetAccountUseCase over the account repository (app/di5/DiModuleDefinitions kind 1).
 */
class FactoryDefinitions(val id: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val scope = p1
        return when (id) {
            29 -> GetAccountUseCase(scope.get())
            else -> throw IllegalStateException("FactoryDefinitions: no definition $id")
        }
    }
}
