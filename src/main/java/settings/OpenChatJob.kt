package settings

import app.settings.ui.OnChatClicked
import app.settings.ui.OpenUrlAction
import app.settings2.SearchViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Click on the contact-us chat option (app.dispatch3.ViewActionDispatcher kind 8, on the io dispatcher):
 * asks the screen to open the chat URL. The screen turns the event into an Intent (IntentEffectHandler kind 3).
 */
internal class OpenChatJob(
    private val viewModel: SearchViewModel,
    private val event: OnChatClicked,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(OpenUrlAction(event.url))
    }
}
