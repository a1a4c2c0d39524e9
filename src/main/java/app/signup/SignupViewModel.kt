package app.signup

import account.AccountSource
import account.SignupFormState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics3.WorkspaceSessionTracker
import app.config7.AppConfigDomainModel
import app.coroutines.CoroutineDispatchers
import app.flow.IoDispatcherProvider
import app.notice.JetPack2
import app.state2.Tuple7
import app.strings.StringResolver
import app.verification.Failed
import auth.SignUpFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import login.viewstate.LoginSignUpViewStateUiModel
import sources.AccountLoader
import signup.SignupFormSubmitter

/**
 * The sign-up screen (app.util6.AppUtils.SignUpScreen): e-mail, password, confirmation and legal
 * consent each in their own flow, combined with the stored app configuration (its terms of use)
 * into viewState. The form's actions are the app.signup lambdas; a sign-up's outcome goes to the
 * account flow (accountLoader), its view events (the terms link) to the flow's submitter.
 */
class SignupViewModel(
    appConfigProvider: IoDispatcherProvider,
    val workspaceSessionTracker: WorkspaceSessionTracker,
    val dispatchers: CoroutineDispatchers,
    val signUpFlow: SignUpFlow,
    val accountLoader: AccountLoader,
    val submitter: SignupFormSubmitter,
    val messageQueue: JetPack2,
    val stringResolver: StringResolver,
) : ViewModel() {

    val emailFlow = MutableStateFlow("")
    val passwordFlow = MutableStateFlow("")
    /** The confirmation field. */
    val albumNameFlow = MutableStateFlow("")
    /** The legal consent checkbox. */
    val flagFlow = MutableStateFlow(false)
    val loadingFlow = MutableStateFlow(false)
    val isLoading: MutableStateFlow<Boolean> get() = loadingFlow
    val formStateFlow = MutableStateFlow<SignupFormState?>(null)

    val viewState: StateFlow<LoginSignUpViewStateUiModel> = combine(
        appConfigProvider.observe() as Flow<AppConfigDomainModel?>, emailFlow, passwordFlow, albumNameFlow, flagFlow,
        loadingFlow, formStateFlow,
    ) { values -> mapSignupState(Tuple7(values[0], values[1], values[2], values[3], values[4], values[5], values[6])) }
        .flowOn(dispatchers.main)
        .stateIn(viewModelScope, SharingStarted.Eagerly, LoginSignUpViewStateUiModel.EMPTY)

    /** Hands the event to the analytics session tracker. */
    fun track(event: AnalyticsEvent) {
        viewModelScope.launch(dispatchers.io) { analyticsDispatch(this@SignupViewModel, event) }
    }

    suspend fun emitSignedUp(source: AccountSource) = LoadAccountLambda(this, source)

    fun onEmailChanged(value: String) = SendEmailLambda(this, value)

    fun onPasswordChanged(value: String) = SendPasswordLambda(this, value)

    fun onConfirmedPasswordChanged(value: String) = SendAlbumNameLambda(this, value)

    fun onLegalConsentChanged(value: Boolean) = SetBooleanLambda(this, value)

    fun onSignUpClicked(email: String, password: String, confirmedPassword: String) {
        viewModelScope.launch(dispatchers.io) { SignupLambda(this@SignupViewModel, email, password, confirmedPassword) }
    }

    fun onCGUClicked(urls: Map<String, String>) {
        viewModelScope.launch(dispatchers.io) { SubmitFormStateLambda(this@SignupViewModel, urls) }
    }

    /** Back to the sign-in step: the account flow starts over at an empty sign-in. */
    fun onSignInClicked() {
        viewModelScope.launch(dispatchers.io) { accountLoader.emit(Failed) }
    }
}
