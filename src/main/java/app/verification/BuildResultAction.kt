package app.verification

import app.config7.AppConfigDomainModel
import login2.LoginEmailConfirmationViewStateUiModel
import app.common.localizedValue

/**
 * Builds the UI model for the email confirmation step from the app config and the entered values.
 */
class BuildResultAction(
    val input: Pair<AppConfigDomainModel?, Pair<String, String>>,
) {
    fun run(): LoginEmailConfirmationViewStateUiModel {
        val (appConfig, inputs) = input
        val (email, code) = inputs
        // A null config or missing settings leave the contact form null, and that null is passed
        // on.
        val contactForm = appConfig?.settings?.contactForm

        return LoginEmailConfirmationViewStateUiModel(
            email = email,
            password = code,
            contactFormUrl = localizedValue("", contactForm),
        )
    }
}
