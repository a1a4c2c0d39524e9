package app.contact

import androidx.compose.runtime.MutableState
import app.settings.ui.ContactUsDataUiModel
import app.settings.ui.VisibleChatUrl
import app.settings.ui.VisibleEmail
import app.settings.ui.VisiblePhoneNumber
import kotlinx.coroutines.CoroutineScope

/**
 * LaunchedEffect body of the contact-us content (app/callbacks/ComposeContentLambda block 6, keyed on
 * the contact data): puts the phone number, e-mail and chat URL of the visible options into the
 * states the call, email and chat animations show; an option in its empty state leaves null, so its
 * block shows nothing.
 */
internal class ContactLoadEffect(
    private val contact: ContactUsDataUiModel,
    private val callTarget: MutableState<Any?>,
    private val emailTarget: MutableState<Any?>,
    private val chatTarget: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callTarget.value = (contact.phoneNumberViewState as? VisiblePhoneNumber)?.number
        emailTarget.value = (contact.emailViewState as? VisibleEmail)?.email
        chatTarget.value = (contact.chatUrlViewState as? VisibleChatUrl)?.url
    }
}
