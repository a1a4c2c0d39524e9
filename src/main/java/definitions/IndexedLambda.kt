package definitions

import app.holder.MediaFeedbackUseCase
import app.holder.ResultHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Merged Koin definition lambdas (`Scope.(ParametersHolder) -> T`), the body picked by [kind].
 *
 * - 23: app.model2.FeedbackScreens (core/CoreModule): that name is the file facade of
 *   app/model2/FeedbackScreens.kt, which has no constructor, so kind 23 is not written
 * - 25, 26: MediaFeedbackUseCase and ResultHolder (factories/FactoryModule)
 */
class IndexedLambda(val kind: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val scope = p1
        return when (kind) {
            25 -> MediaFeedbackUseCase(scope.get(), scope.get())
            26 -> ResultHolder(scope.get())
            else -> TODO("IndexedLambda kind $kind")
        }
    }
}
