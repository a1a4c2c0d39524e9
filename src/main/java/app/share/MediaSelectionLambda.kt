/*
 * Invoking it launches PostPageResult, built from owner, position and selectedMediaIds, in the
 * owner's viewModelScope on environment.io, and returns without waiting for it to finish.
 */
package app.share

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MediaSelectionLambda(
    val owner: PreferencesViewModel,
    val position: Int,
    val selectedMediaIds: List<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.viewModelScope.launch(
            owner.environment.io,
            block = PostPageResult(owner, position, selectedMediaIds)
        )
    }
}
