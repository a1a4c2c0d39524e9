package D0

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that writes into a Compose state, chosen by [kind]. Kind 4 (the app host's
 * confirm dialog, app/main2/CollectStateLambda over the main view model's batchFlow): every value
 * shows the dialog.
 */
class b_2(private val state: MutableState<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> state.value = true
            else -> TODO("b_2 kind $kind")
        }
    }
}
