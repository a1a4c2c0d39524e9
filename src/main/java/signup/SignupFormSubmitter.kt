package signup

import account.ViewEvent
import sources.SubmitterHolder
import submission.SubmitterWrapper

/**
 * A factory of the sign-up module (album3.KoinModuleLambda kind 22, coredi.CoreDefinitionLambda 26):
 * hands the account flow's view events (the terms link, support, the e-mail inbox) to the flow's
 * submitter, which the account screen (app.startup.ScreenViewModel) maps to the action it asks for.
 */
class SignupFormSubmitter(private val holder: SubmitterHolder) {
    suspend fun submit(event: ViewEvent) {
        (holder.source.value as SubmitterWrapper).submitter.emit(event)
    }
}
