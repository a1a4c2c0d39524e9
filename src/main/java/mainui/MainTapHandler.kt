package mainui

import androidx.compose.ui.input.pointer.PointerInputScope
import app.main2.collectFlowLambda
import kotlin.coroutines.Continuation
import main.MainViewModel

/**
 * The app host root's pointer input (keyed on Unit, rebuilt with the view model): every gesture
 * goes through app/main2/CollectFlowLambda's loop with the view model.
 */
class MainTapHandler(
    private val viewModel: MainViewModel,
    completion: Continuation<Unit>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        collectFlowLambda(viewModel, scope)
    }
}
