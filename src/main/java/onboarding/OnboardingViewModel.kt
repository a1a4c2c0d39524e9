/*
 * Drives an onboarding form. Ten mutable flows hold the field text, the country picker state, the
 * loading flag, the referral text and the referral error, and they are merged with the observed
 * country list into one view state through StateCombiner. Callers must run initialize first,
 * because it seeds those flows and stores the starting values that updateProfile later compares
 * against. The form callbacks push changes on the io dispatcher without waiting. submitSignup and
 * signInAndNavigate call the sign-up and sign-in flows and map each failure to a string resource,
 * reported either in errorFlow or through the snackbar host.
 */
package onboarding

import com.cyvinor.realtors.R
import sources.AccountLoader
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.Screen
import app.analytics2.Track
import app.analytics3.WorkspaceSessionTracker
import app.auth.errors.UserAlreadyExistsError
import app.auth.errors.WrongCredentialsError
import app.auth.errors.WrongReferralCodeError
import app.coroutines.CoroutineDispatchers
import errors.ApiErrorSubtype
import app.events.NavigateToRoute
import app.flow.ValueResolver
import app.settings.CachedEntryLoader
import app.user2.UserRepository as SettingsRepository
import app.setup.AppConfigurator
import app.state2.ErrorResult
import app.state2.SuccessResult
import app.ui.login.LoginUserInformationViewStateUiModel as LoginUserInformationViewState
import app.ui.login.OnboardingUiEvent
import app.countrypicker.CountryPickerDialogViewState
import app.camera.isNameCharacter
import app.util3.OriginPartFactory
import app.util5.toEmailFlag
import app.util6.AppUtils
import auth.SignInFlow
import auth.SignUpFlow
import com.cyvinor.realtors.core.navigation.routes.HomeScreenRoute
import components.ListUtils
import app.profile.ProfileRepository as CountrySource
import domain.locale.CountryDomainModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import app.navigation.Navigator
import offsets.Offsets
import phone.PhoneNumberFormatter
import app.ui.support.ActionHolder as RouteNavigator
import account.UserInformationStepOutput
import app.strings.StringResolver
import app.tracking.AnalyticsTracker
import java.util.Locale

class OnboardingViewModel(
    countrySource: CountrySource,
    internal val analytics: WorkspaceSessionTracker,
    internal val dispatchers: CoroutineDispatchers,
    private val accountRepository: SignUpFlow,
    private val authRepository: SignInFlow,
    private val userRepository: SettingsRepository,
    private val currentUserProvider: CachedEntryLoader,
    internal val signupService: AccountLoader,
    private val completionHandler: ValueResolver,
    private val navigator: RouteNavigator,
    private val snackbarHost: AnalyticsTracker,
    private val stringProvider: StringResolver
) : ViewModel() {

    /**
     * Set only by initialize, from the given Context, and null until then.
     */
    internal var environment: PhoneNumberFormatter? = null
    /**
     * Copied from initialize's step argument, and StateCombiner hides the referral code input
     * while this is true.
     */
    internal var isNewUser = false
    /**
     * Read once at construction from the default locale, and StateCombiner falls back to it when
     * either country key flow holds null.
     */
    internal val countryCode = Locale.getDefault().country

    internal val firstNameFlow = MutableStateFlow("")
    internal val lastNameFlow = MutableStateFlow("")
    internal val emailFlow = MutableStateFlow("")
    internal val passwordFlow = MutableStateFlow<String?>(null)
    internal val confirmPasswordFlow = MutableStateFlow<String?>(null)
    internal val stateFlow = MutableStateFlow<OnboardingUiEvent>(CountryPickerDialogViewState.Hidden)
    internal val isLoadingFlow = MutableStateFlow(false)
    internal val tokenFlow = MutableStateFlow("")
    internal val errorFlow = MutableStateFlow<Int?>(null)
    /**
     * updateProfile reads this, so a successful sign-in before initialize has assigned it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var initValues: InitValues

    /**
     * mapLatest cancels a StateCombiner pass still running when any of the ten sources emits
     * again, so only the newest combination reaches the state; until the first pass finishes,
     * readers see LoginUserInformationViewState.EMPTY.
     */
    val uiState = OriginPartFactory.stateIn(
        OriginPartFactory.combine(
            firstNameFlow,
            lastNameFlow,
            emailFlow,
            passwordFlow,
            confirmPasswordFlow,
            stateFlow,
            countrySource.observeCountries(),
            isLoadingFlow,
            tokenFlow,
            errorFlow
        ).mapLatest(StateCombiner(this)::invoke).flowOn(dispatchers.main),
        viewModelScope,
        LoginUserInformationViewState.EMPTY
    )

    init {
        trackEvent(Screen("Self Onboarding"))
    }

    /**
     * Tries an exact code match, then the list's first entry, then CountryDomainModel.DEFAULT.
     * With [US, DE] and "FR" it returns US, and with an empty list it returns DEFAULT whatever the
     * code.
     */
    internal fun findOption(list: List<CountryDomainModel>, s: String): CountryDomainModel {
        return list.find { it.countryCode == s } ?: list.firstOrNull() ?: CountryDomainModel.DEFAULT
    }

    // Names are limited to 30 characters, all of which must be valid name characters
    internal fun validateName(s: String): Int? {
        // The length check runs first, so a 31-character name with bad characters reports the
        // limit rather than the character, and an empty name passes with null.
        if (s.length > 30) return R.string.error_fields_character_limit
        s.forEach { ch ->
            if (!isNameCharacter(ch)) return R.string.error_fields_invalid_character
        }
        return null
    }

    internal suspend fun signInAndNavigate(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        phoneNumber: String,
        countryCode: String?
    ) {
        // The profile update and the navigation run only after sign-in succeeds, and only once
        // completionHandler.resolve() has returned.
        when (val result = authRepository.signIn(email, password)) {
            is SuccessResult -> {
                completionHandler.resolve()
                updateProfile(firstName, lastName, countryCode, phoneNumber)
                (navigator as Navigator).eventLauncher.launchEvent(NavigateToRoute(HomeScreenRoute, Offsets.of(AppConfigurator(8))))
            }
            is ErrorResult -> {
                val error = result.error
                // Branch order decides the message, and any error that is neither a credentials
                // error nor an ApiErrorSubtype is reported as network unavailable.
                val messageRes = when (error) {
                    is WrongCredentialsError -> R.string.common_message_wrong_credentials
                    is ApiErrorSubtype -> R.string.error_unknown
                    else -> R.string.error_network_unavailable
                }
                AppUtils.addListItem(snackbarHost, stringProvider.getString(messageRes), "Self Onboarding", null, 124)
            }
        }
    }

    internal suspend fun submitSignup(
        email: String,
        password: String,
        lastName: String,
        countryCode: String?,
        firstName: String,
        phoneNumber: String,
        referralCode: String
    ) {
        // Both outcomes clear the loading flag, and this method never sets it.
        when (val result = accountRepository.signUp(email, password, firstName, lastName, countryCode, phoneNumber, referralCode)) {
            is SuccessResult -> {
                isLoadingFlow.value = false
                val map = mapOf(
                    "screen" to "Signup",
                    "email_cyvinor" to email.toEmailFlag()
                )
                // The event carries only the flag toEmailFlag derives from the email, not the
                // address itself.
                trackEvent(Track("Account Created", map))
                val output = UserInformationStepOutput(email, password)
                // Emitted in a separate coroutine, so submitSignup returns without waiting for
                // signupService.
                viewModelScope.launch(dispatchers.io) {
                    signupService.emit(output)
                }
            }
            is ErrorResult -> {
                val error = result.error
                isLoadingFlow.value = false
                // A bad referral code is shown under the referral field through errorFlow, and
                // every other failure goes to the snackbar instead.
                if (error is WrongReferralCodeError) {
                    errorFlow.value = R.string.common_error_invalid_referral_code
                } else {
                    val messageRes = when (error) {
                        is ApiErrorSubtype -> R.string.error_unknown
                        is UserAlreadyExistsError -> R.string.error_email_exists
                        else -> R.string.error_network_unavailable
                    }
                    AppUtils.addListItem(snackbarHost, stringProvider.getString(messageRes), "Self Onboarding", null, 124)
                }
            }
        }
    }

    internal suspend fun initialize(
        context: Context,
        email: String,
        password: String,
        firstName: String?,
        lastName: String?,
        countryCode: String?,
        phoneNumber: String?,
        step: Boolean
    ) {
        environment = PhoneNumberFormatter.create(context)
        isNewUser = step
        // Stays unchanged after this call as the baseline for updateProfile, while the flows below
        // start from the same values and then follow the user's edits.
        initValues = InitValues(
            email = email,
            password = password,
            firstname = firstName,
            lastname = lastName,
            countryCode = countryCode,
            phoneNumber = phoneNumber
        )
        // A null argument leaves its flow at its current value, so a repeated call with nulls does
        // not clear fields already typed.
        if (firstName != null) {
            firstNameFlow.value = firstName
        }
        if (lastName != null) {
            lastNameFlow.value = lastName
        }
        if (countryCode != null) {
            // The country code goes into confirmPasswordFlow, passed fifth to combine, which
            // StateCombiner reads as the selected country; the phone number goes into emailFlow,
            // passed third and read as the phone number.
            confirmPasswordFlow.value = countryCode
        }
        if (phoneNumber != null) {
            emailFlow.value = phoneNumber
        }
    }

    // Only pushes the user update when a field differs from the initial values
    private suspend fun updateProfile(firstName: String, lastName: String, countryCode: String?, phoneNumber: String) {
        // Example: with the same names and phone but a null countryCode against a stored code,
        // null differs from that code, so the user is still patched and keeps its own countryCode.
        val l = initValues
        if (countryCode != l.countryCode || firstName != l.firstname || lastName != l.lastname || phoneNumber != l.phoneNumber) {
            // When no cached user is loaded, nothing is patched and no error is reported.
            val user = currentUserProvider.loadEntry()
            if (user != null) {
                userRepository.patchUser(
                    user.copy(
                        firstname = firstName,
                        lastname = lastName,
                        countryCode = countryCode ?: user.countryCode,
                        phoneNumber = phoneNumber
                    )
                )
            }
        }
    }

    // The form's callbacks (app.ui.support.ComposeUtils.PhoneNumberScreen binds them): each one
    // emits on io without waiting, into the flow StateCombiner reads for that field.
    fun onFirstnameChanged(firstname: String) {
        viewModelScope.launch(dispatchers.io) { EmitTextLambda(this@OnboardingViewModel, firstname)() }
    }

    fun onLastnameChanged(lastname: String) {
        viewModelScope.launch(dispatchers.io) { EmitMessageLambda(this@OnboardingViewModel, lastname)() }
    }

    fun onPhoneNumberChanged(phoneNumber: String) {
        viewModelScope.launch(dispatchers.io) { EmitDetailLambda(this@OnboardingViewModel, phoneNumber)() }
    }

    // A new referral code clears the error shown under the field.
    fun onReferralCodeChanged(referralCode: String) {
        viewModelScope.launch(dispatchers.io) { ResetStateLambda(this@OnboardingViewModel, referralCode)() }
    }

    /**
     * The flag travels inside Visible so the dialog knows whether the pick is for the phone
     * number's country, and hideCountryPicker sends Hidden through the same lambda type.
     */
    fun showCountryPicker(isPhoneCountry: Boolean) {
        viewModelScope.launch(dispatchers.io) {
            EmitUiEventLambda(this@OnboardingViewModel, CountryPickerDialogViewState.Visible(isPhoneCountry))()
        }
    }

    // A phone country pick sets only the phone number's country; any other pick sets both.
    fun onCountryPicked(countryCode: String, isPhoneCountry: Boolean) {
        viewModelScope.launch(dispatchers.io) { SendSignalLambda(isPhoneCountry, this@OnboardingViewModel, countryCode)() }
    }

    fun hideCountryPicker() {
        viewModelScope.launch(dispatchers.io) { EmitUiEventLambda(this@OnboardingViewModel, CountryPickerDialogViewState.Hidden)() }
    }

    /**
     * Unlike the other callbacks, this posts to the snackbar straight away on the calling thread,
     * without launching a coroutine.
     */
    fun onCountryPickerError(messageRes: Int) {
        AppUtils.addListItem(snackbarHost, stringProvider.getString(messageRes), "Self Onboarding", null, 124)
    }

    /**
     * Fire-and-forget on io, so callers, the init block included, do not wait for the analytics
     * handler.
     */
    internal fun trackEvent(event: AnalyticsEvent) {
        viewModelScope.launch(dispatchers.io) {
            analytics.handleEvent(event)
        }
    }
}
