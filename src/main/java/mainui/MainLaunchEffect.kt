package mainui

import N0.q0_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import main.MainViewModel
import app.main2.collectStateLambda

/**
 * The app host's launched effect (keyed on the view model): app/main2/CollectStateLambda, each
 * value of the view model's batchFlow shows the confirmation dialog. DismissHandler(14) hides it
 * again. Collecting a SharedFlow never ends.
 */
class MainLaunchEffect(
    private val viewModel: MainViewModel,
    private val showDialog: q0_2,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collectStateLambda(viewModel, showDialog)
    }
}
