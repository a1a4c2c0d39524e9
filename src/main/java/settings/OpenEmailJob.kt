package settings

import app.settings.ui.OnEmailClicked
import app.settings.ui.OpenEmailAction
import app.settings2.SearchViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Click on the contact-us email option (app.dispatch3.ViewActionDispatcher kind 8, on the io dispatcher):
 * asks the screen to write to the email address. The screen turns the event into an Intent (IntentEffectHandler kind 3).
 */
internal class OpenEmailJob(
    private val viewModel: SearchViewModel,
    private val event: OnEmailClicked,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(OpenEmailAction(event.email))
    }
}
