package app.startup

import app.marker.OpenUrl
import app.marker.NoAction
import app.util.localizedValue
import account.ViewEvent
import account.OnCGUClicked
import account.OnContactSupportClicked
import app.verification.Dismiss

/**
 * A when expression with no else branch, so a new ViewEvent subtype must be handled here.
 */
internal suspend fun ViewEvent.mapResultState() = when (this) {
    is Dismiss -> NoAction
    is OnContactSupportClicked -> OpenUrl(url)
    is OnCGUClicked -> OpenUrl(localizedValue("", urls))
}
