/*
 * Launches a coroutine on the view model's scope with the io dispatcher that emits Pair(first,
 * second) into sourceState. It returns without waiting for the emit.
 */
package app.effects

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class LaunchScopeLambda internal constructor(
    private val viewModel: HomeViewModel,
    private val first: Int,
    private val second: Int
) {
    fun invoke() {
        viewModel.viewModelScope.launch(viewModel.coroutineDispatchers.io) {
            EmitIntPairLambda(viewModel, first, second)()
        }
    }
}
