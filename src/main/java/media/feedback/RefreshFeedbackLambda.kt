/*
 * Same body as LoadFeedbackLambda: invoking it calls b on the held SheetState and ignores the
 * scope argument.
 */
package media.feedback

import androidx.compose.material3.SheetState
import K0.b
import kotlinx.coroutines.CoroutineScope

internal class RefreshFeedbackLambda(
    private val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.b()
    }
}
