package settings

import app.settings2.SearchViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The contact-us screen's start (app.settings.ui.SettingsNoopEvent, app.dispatch3.ViewActionDispatcher
 * kind 8, on the io dispatcher). The contact options already load through the view model's results
 * (built in its constructor), and nothing else the view model holds has a start to run (history
 * declares no member, analytics only copies to the clipboard), so the job does nothing, as the
 * event's name says.
 */
internal class ContactUsStartJob(
    @Suppress("UNUSED_PARAMETER") viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
