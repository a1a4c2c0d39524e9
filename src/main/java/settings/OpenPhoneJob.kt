package settings

import app.settings.ui.OnPhoneNumberClicked
import app.settings.ui.OpenNumberAction
import app.settings2.SearchViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Click on the contact-us phone option (app.dispatch3.ViewActionDispatcher kind 8, on the io dispatcher):
 * asks the screen to dial the number. The screen turns the event into an Intent (IntentEffectHandler kind 3).
 */
internal class OpenPhoneJob(
    private val viewModel: SearchViewModel,
    private val event: OnPhoneNumberClicked,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(OpenNumberAction(event.number))
    }
}
