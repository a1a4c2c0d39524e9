package app.startup

import app.marker.OpenUrl
import app.marker.OpenEmailClient
import app.localization.localized
import account.ViewEvent
import account.OnCGUClicked
import account.OnContactSupportClicked
import account.OpenEmailInboxEvent
import app.marker.NavigationAction
import kotlin.coroutines.Continuation

/**
 * A when expression with no else branch, so a new ViewEvent subtype must be handled here.
 */
internal suspend fun ViewEvent.mapResultState() = when (this) {
    is OpenEmailInboxEvent -> OpenEmailClient
    is OnContactSupportClicked -> OpenUrl(url)
    is OnCGUClicked -> OpenUrl("".localized(urls))
    else -> throw NoWhenBranchMatchedException()
}

/** The map step of the account screen's event flow: each view event to the action it asks for. */
internal class MapResultStateCoroutine(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ViewEvent) -> NavigationAction {
    override suspend fun invoke(event: ViewEvent): NavigationAction = event.mapResultState()
}
