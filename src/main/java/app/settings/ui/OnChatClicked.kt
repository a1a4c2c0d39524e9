package app.settings.ui

/**
 * User clicked on the chat contact option
 *
 * @property url Chat URL of Contact Us ([ContactUsDataUiModel.chatUrlViewState]) that is chosen by the user.
 */
internal data class OnChatClicked(val url: String) : ContactUsEvent
