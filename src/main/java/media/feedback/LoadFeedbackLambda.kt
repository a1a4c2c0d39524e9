/*
 * A suspend function object that calls b on the held SheetState when invoked and ignores the scope
 * argument.
 */
package media.feedback

import androidx.compose.material3.SheetState
import K0.b
import kotlinx.coroutines.CoroutineScope

internal class LoadFeedbackLambda(
    private val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.b()
    }
}
