/*
 * Drives the login screen. The email, password and loading flows are combined into one view state.
 * performLogin tracks the click and raises loading before calling sign-in. On success it resolves
 * the session value and navigates home with a cleared back stack. On failure it resets loading and
 * then either sends an email-verification effect or shows a snackbar message chosen by error type.
 * Analytics and effects run in coroutines launched on the IO dispatcher in viewModelScope, so
 * callers never wait for them.
 */
package app.login2

import account.EmailNotVerified
import account.EmailVerificationState
import app.analytics2.AnalyticsEvent
import app.analytics2.Screen
import app.analytics2.Track
import app.auth.errors.EmailNotVerifiedError
import app.auth.errors.WrongCredentialsError
import app.coroutines.CoroutineDispatchers
import errors.ApiErrorSubtype
import app.events.NavigateToRoute
import app.util6.showError
import app.common.fold
import app.flow.ValueResolver
import login.LoginViewState
import launcher.EventLauncherContract as EventNavigator
import analytics.AnalyticsTracker
import app.strings.DispatcherProvider
import app.strings.StringResolver
import routing.buildNavOptions
import routing.clearBackStack
import sources.AccountLoader
import signup.SignupFormSubmitter
import app.analytics3.WorkspaceSessionTracker
import app.util3.OriginPartFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.SignInFlow
import com.cyvinor.realtors.R
import com.cyvinor.realtors.core.navigation.routes.HomeScreenRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class LoginViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val loginUseCase: SignInFlow,
    val analytics: WorkspaceSessionTracker,
    val sessionStore: AccountLoader,
    signupFormSubmitter: SignupFormSubmitter,
    private val sessionUpdater: ValueResolver,
    private val navigator: EventNavigator,
    private val snackbarHost: AnalyticsTracker,
    private val resourceProvider: DispatcherProvider,
) : ViewModel() {

    /**
     * Email and password are public, so any holder can emit into them; setCredentials also writes
     * them.
     */
    val emailState = MutableStateFlow("")
    val passwordState = MutableStateFlow("")
    /**
     * Private, so only performLogin changes it, and it is reset to false only on failure.
     */
    private val loadingState = MutableStateFlow(false)

    /**
     * The three flows are combined and mapped with mapLatest, so a new input cancels any mapping
     * still running. The result is made a state in viewModelScope, starting from
     * LoginViewState.EMPTY.
     */
    val uiState = OriginPartFactory.stateIn(
        OriginPartFactory.combine(emailState, passwordState, loadingState)
            .mapLatest(AlbumStateCombiner(this))
            .flowOn(dispatchers.main),
        viewModelScope,
        LoginViewState.EMPTY
    )

    init {
        // Runs once per ViewModel instance, at construction.
        trackEvent(Screen("Login"))
    }

    /**
     * Uses the given arguments rather than the current email and password states.
     */
    suspend fun performLogin(email: String, password: String) {
        trackEvent(
            Track(
                "Login CTA Clicked",
                mapOf("screen" to "Login")
            )
        )

        // Emitted before the suspending sign-in so the loading state shows while it runs.
        loadingState.emit(true)

        val result = loginUseCase.signIn(email, password)

        result.fold(
            success = {
                sessionUpdater.resolve()
                navigator.launchEvent(
                    NavigateToRoute(
                        HomeScreenRoute,
                        buildNavOptions {
                            // Clears the back stack, so pressing back on home does not return to
                            // login.
                            clearBackStack()
                        }
                    )
                )
            },
            failure = {
                loadingState.emit(false)

                when (it) {
                    is EmailNotVerifiedError -> sendEffect(
                        EmailNotVerified(email, password)
                    )

                    else -> {
                        // WrongCredentialsError is checked first, so it takes precedence over the
                        // broader ApiErrorSubtype branch if both match; any other error gets the
                        // unknown message.
                        val message = when (it) {
                            is WrongCredentialsError -> R.string.error_wrong_credentials
                            is ApiErrorSubtype -> R.string.error_something_went_wrong
                            else -> R.string.error_unknown
                        }

                        // The resource id is resolved through the StringResolver cast and shown
                        // under the "Login" tag.
                        snackbarHost.showError(
                            (resourceProvider as StringResolver).getString(message),
                            "Login"
                        )
                    }
                }
            }
        )
    }

    /**
     * A null argument leaves that field as it was, so setCredentials(null, "x") changes only the
     * password.
     */
    suspend fun setCredentials(email: String?, password: String?) {
        email?.let {
            emailState.emit(it)
        }
        password?.let {
            passwordState.emit(it)
        }
    }

    fun sendEffect(effect: EmailVerificationState) {
        viewModelScope.launch(dispatchers.io) {
            // Builds the event with this ViewModel and the effect, then invokes it.
            ForwardScreenEvent(this@LoginViewModel, effect)()
        }
    }

    private fun trackEvent(trackingEvent: AnalyticsEvent) {
        viewModelScope.launch(dispatchers.io) {
            analytics.handleEvent(trackingEvent)
        }
    }
}
