/*
 * A suspend action that reports a "Guidelines Done Clicked" event, tagged with screen "Camera", to
 * the view model's workspace tracker. It does not use the scope.
 */
package app.presentation

import app.analytics2.Track
import kotlinx.coroutines.CoroutineScope

internal class GuidelinesDoneTracker(private val screenViewModel: ScreenViewModel) :
        suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    screenViewModel.workspaceTracker.handleEvent(Track("Guidelines Done Clicked",
            mapOf("screen" to "Camera")))
  }
}
