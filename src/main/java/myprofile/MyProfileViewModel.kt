package myprofile

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineDispatchers
import app.notice.JetPack2
import app.profile.ProfileDomainModel
import app.profile2.ProfileSource
import app.profile2.ProfileUpdater
import app.settings.ResultResolver
import app.state2.ClipboardHelper
import app.strings.StringResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation.OnboardingNavigator
import phone.PhoneNumberFormatter
import myprofileui.CountryPickerHidden
import profile.FloorReplacementViewState
import profile.IngestionErrorCode
import profile.PrefsHolder
import profile.initPhoneUtil
import profile.saveProfile
import profile.showProfileResult
import profile.ui.CountryPickerVisible
import profile.ui.Failed
import profile.ui.IndexEvent
import profile.ui.Loading
import profile.ui.MyProfileDataUiModel
import profile.ui.MyProfileEvent
import profile.ui.MyProfileResult
import profile.ui.OnButtonClicked
import profile.ui.OnCountryChanged
import profile.ui.OnCountryFieldClicked
import profile.ui.OnCountryPickerDismissed
import profile.ui.OnFirstnameChanged
import profile.ui.OnLastnameChanged
import profile.ui.OnLocaleChanged
import profile.ui.OnLocaleFieldClicked
import profile.ui.OnLocalePickerDismissed
import profile.ui.OnPhoneNumberChanged
import profile.ui.OnRefresh
import profile.ui.OnRetryClicked
import profile.ui.OnUserReferenceClicked
import profile.ui.Success

/**
 * The My profile screen's view model (app.common.util.SharedUtilsKt.myProfileRoute), also
 * profile.ProfileViewModel: the signed-in user's profile (ProfileSource) as an editable form. The
 * first commit's steps do the work: initPhoneUtil (the route's launch effect) and showProfileResult
 * fetch the user again from the backend (loader), saveProfile saves through saver, skips an
 * unchanged profile, navigates back (eventChannel) and shows an error on messages.
 */
class MyProfileViewModel internal constructor(
    private val source: ProfileSource,
    internal val saver: ProfileUpdater,
    private val clipboard: ClipboardHelper,
    internal val loader: ResultResolver,
    internal val eventChannel: OnboardingNavigator,
    internal val messages: JetPack2,
    internal val strings: StringResolver,
    internal val dispatchers: CoroutineDispatchers,
) : ViewModel() {
    private val state = MutableStateFlow<MyProfileResult>(Loading)
    internal lateinit var phoneUtil: PhoneNumberFormatter

    /** The profile last shown or saved: saving it again sends nothing. */
    internal var initialProfile: ProfileDomainModel? = null

    /** True while saveProfile saves: the form's button shows it. */
    internal val saving = MutableStateFlow(false)

    /** showProfileResult's step: PrefsHolder, then FloorReplacementViewState or IngestionErrorCode. */
    internal val loading = MutableStateFlow<Any?>(null)

    /** Loading until the first fetch, then Success with the form or Failed. */
    val viewState: StateFlow<MyProfileResult> = state

    init {
        saving.onEach { busy -> updateForm { it.copy(isButtonLoading = busy) } }.launchIn(viewModelScope)
        // A refresh keeps the form on screen and only marks it refreshing. A failed fetch keeps the
        // form shown; without one, the cached user is shown (Failed without one).
        loading.onEach { step ->
            val current = state.value
            when {
                step == PrefsHolder -> state.value = if (current is Success) Success(current.data.copy(isRefreshing = true)) else Loading
                step == IngestionErrorCode && current is Success -> state.value = Success(current.data.copy(isRefreshing = false))
                step == FloorReplacementViewState || step == IngestionErrorCode -> {
                    val profile = source()
                    initialProfile = profile
                    state.value = if (profile == null) Failed else Success(profile.toUiModel())
                }
            }
        }.launchIn(viewModelScope)
    }

    fun handleInteractions(event: MyProfileEvent) {
        when (event) {
            OnRefresh, OnRetryClicked -> viewModelScope.launch(dispatchers.io) { showProfileResult(false) }
            is OnFirstnameChanged -> updateForm { it.copy(firstname = event.firstname) }
            is OnLastnameChanged -> updateForm { it.copy(lastname = event.lastname) }
            is OnPhoneNumberChanged -> updateForm { it.copy(phone = event.phoneNumber) }
            is OnCountryFieldClicked -> updateForm { it.copy(countryPickerDialogViewState = CountryPickerVisible(event.forPhoneNumber)) }
            OnCountryPickerDismissed -> updateForm { it.copy(countryPickerDialogViewState = CountryPickerHidden) }
            // The picker was opened for the phone number's country or for the profile's country.
            is OnCountryChanged -> updateForm {
                if (event.forPhoneNumber) {
                    it.copy(phoneCountry = event.country, countryPickerDialogViewState = CountryPickerHidden)
                } else {
                    it.copy(country = event.country, countryPickerDialogViewState = CountryPickerHidden)
                }
            }
            OnLocaleFieldClicked -> updateForm { it.copy(showLocalePickerDialog = true) }
            OnLocalePickerDismissed -> updateForm { it.copy(showLocalePickerDialog = false) }
            is OnLocaleChanged -> updateForm { it.copy(locale = event.locale, showLocalePickerDialog = false) }
            is OnUserReferenceClicked -> clipboard.copyToClipboard(event.reference)
            is OnButtonClicked -> viewModelScope.launch {
                saveProfile(
                    event.phoneNumber, event.phoneNumberCountryCode, event.id, event.reference, event.email,
                    event.firstname, event.lastname, event.country, event.locale,
                )
            }
            // The pickers' list positions change nothing in the form.
            is IndexEvent -> Unit
        }
    }

    /** Changes the form while it is shown; the form's button needs both names. */
    private fun updateForm(change: (MyProfileDataUiModel) -> MyProfileDataUiModel) {
        val current = state.value as? Success ?: return
        val data = change(current.data)
        state.value = Success(data.copy(isButtonEnabled = data.firstname.isNotBlank() && data.lastname.isNotBlank()))
    }

    private fun ProfileDomainModel.toUiModel() = MyProfileDataUiModel(
        id = id,
        firstname = firstname,
        lastname = lastname,
        phone = phone.orEmpty(),
        phoneCountry = country,
        email = email,
        reference = reference,
        locale = locale,
        country = country,
        isRefreshing = false,
        isButtonLoading = false,
        isButtonEnabled = firstname.isNotBlank() && lastname.isNotBlank(),
        countryPickerDialogViewState = CountryPickerHidden,
        showLocalePickerDialog = false,
    )
}

/**
 * The route's launch effect, keyed on the view model and the Context: initPhoneUtil with the
 * Context, which fetches the user again and shows the form.
 */
class MyProfileLaunchEffect(
    private val viewModel: MyProfileViewModel,
    private val context: Context,
    private val completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.initPhoneUtil(context)
    }
}
