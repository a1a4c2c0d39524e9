package app.settings.ui

/**
 * User clicked on the email contact option
 *
 * @property email Email address of Contact Us ([ContactUsDataUiModel.emailViewState]) that is chosen by the user.
 */
internal data class OnEmailClicked(val email: String) : ContactUsEvent
