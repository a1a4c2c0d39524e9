/*
 * Resets the search state: no location, an empty place id and no predictions.
 */
package app.address

import kotlinx.coroutines.CoroutineScope

class ClearSearchCoroutine(
    val viewModel: SearchViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.location.value = null
        viewModel.placeId.value = ""
        viewModel.predictions.value = emptyList<String>()
    }
}
