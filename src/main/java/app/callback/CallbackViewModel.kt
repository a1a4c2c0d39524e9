/*
 * Keeps the reset-password screen state in one state flow that the UI reads as read-only. Each
 * change is a copy of the current value, so fields not named in a change stay as they were. A
 * reset request runs on the io dispatcher. Loading is switched on before the request and off after
 * it.
 */
package app.callback

import account.ResetPasswordStepOutput
import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.Screen
import app.analytics3.WorkspaceSessionTracker
import app.coroutines.CoroutineDispatchers
import app.login.LoginResetPasswordViewStateUiModel
import app.state2.ErrorResult
import app.state2.SuccessResult
import app.strings.DispatcherProvider
import app.strings.StringResolver
import app.util6.showError
import auth.AuthSession
import com.cyvinor.realtors.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import sources.AccountLoader

/**
 * The account flow's reset-password step (app/viewmodel2/DefinitionFactory index 3): the e-mail
 * field, and the reset request, after which the flow goes back to sign-in with the e-mail
 * prefilled; a failure shows in the snackbar.
 */
class CallbackViewModel(
    private val sessionTracker: WorkspaceSessionTracker,
    private val dispatchers: CoroutineDispatchers,
    private val authSession: AuthSession,
    private val accountLoader: AccountLoader,
    private val snackbarHost: AnalyticsTracker,
    private val resourceProvider: DispatcherProvider,
) : ViewModel() {

    private val state = MutableStateFlow(LoginResetPasswordViewStateUiModel.EMPTY)
    val uiState = state.asStateFlow()

    init {
        // Logs the screen once per view model, when it is created.
        viewModelScope.launch(dispatchers.io) { sessionTracker.handleEvent(Screen("Reset Password")) }
    }

    fun onEmailChanged(email: String) {
        // The button is enabled only if the e-mail has a non-whitespace character: "  " disables
        // it and "a" enables it.
        state.value = state.value.copy(email = email, isButtonEnabled = email.isNotBlank())
    }

    /**
     * Sends the e-mail given as the argument, not the one held in state.
     */
    fun onResetClicked(email: String) {
        viewModelScope.launch(dispatchers.io) {
            state.value = state.value.copy(isLoading = true)
            when (authSession.resetPassword(email)) {
                is SuccessResult -> accountLoader.emit(ResetPasswordStepOutput(email))
                is ErrorResult -> snackbarHost.showError(
                    (resourceProvider as StringResolver).getString(R.string.error_something_went_wrong),
                    "Reset Password"
                )
            }
            // Runs after either result, so loading ends on both success and error.
            state.value = state.value.copy(isLoading = false)
        }
    }
}
