package app.verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics3.WorkspaceSessionTracker
import app.coroutines.CoroutineDispatchers
import app.settings.CachedEntryLoader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import signup.SignupFormSubmitter
import sources.AccountLoader

/**
 * The account flow's e-mail confirmation step (app/viewmodel2/DefinitionFactory index 2): the
 * confirmed e-mail goes on to the account flow (SubmitVerificationAction), the open-inbox request
 * to the form submitter (ResendCodeAction), analytics to the session tracker (DispatchEventAction).
 */
class EmailVerificationViewModel(
    private val entryLoader: CachedEntryLoader,
    val dispatchers: CoroutineDispatchers,
    val sessionTracker: WorkspaceSessionTracker,
    val signupFormSubmitter: SignupFormSubmitter,
    val accountLoader: AccountLoader,
) : ViewModel() {

    /** The last e-mail and code entered (SavePairAction), null until one is. */
    val pendingCredentials = MutableStateFlow<Pair<String, String>?>(null)

    /** Tracking runs on the io dispatcher, so callers never wait for analytics. */
    fun trackEvent(event: AnalyticsEvent) {
        viewModelScope.launch(dispatchers.io) {
            DispatchEventAction(this@EmailVerificationViewModel, event).run()
        }
    }
}
