package setup

import auth.SignInFlow
import auth.SignUpFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Merged Koin definition lambdas (`Scope.(ParametersHolder) -> T`) of app.defaults.ModuleLambda 6,
 * the body picked by [kind]: 28 SignInFlow, 29 SignUpFlow.
 */
class SetupLambda(val kind: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val scope = p1
        return when (kind) {
            29 -> SignUpFlow(scope.get())
            28 -> SignInFlow(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            else -> TODO("SetupLambda kind $kind")
        }
    }
}
