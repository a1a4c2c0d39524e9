package myprofile

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.ProfileDomainModel
import app.profile2.ProfileSource
import app.profile2.ProfileUpdater
import app.state2.ClipboardHelper
import app.state2.ErrorResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.google.i18n.phonenumbers.PhoneNumberUtil
import logging.AppLogger
import phone.PhoneNumberFormatter
import phone.PhoneNumberParseException
import myprofileui.CountryPickerHidden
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
 * The My profile screen's view model (app.common.util.SharedUtilsKt.myProfileRoute): the signed-in
 * user's profile (ProfileSource) as an editable form, saved through ProfileUpdater, the phone number in
 * E.164 form for its country (as profile.saveProfile does).
 */
class MyProfileViewModel internal constructor(
    private val source: ProfileSource,
    private val updater: ProfileUpdater,
    private val clipboard: ClipboardHelper,
) : ViewModel() {
    private val state = MutableStateFlow<MyProfileResult>(Loading)
    private val phoneUtil = PhoneNumberFormatter(PhoneNumberUtil.getInstance())

    /** Loading until the first load, then Success with the form or Failed. */
    val viewState: StateFlow<MyProfileResult> = state

    /**
     * Loads the profile into the form. A refresh keeps the form on screen and only marks it
     * refreshing; a load that finds no profile shows Failed.
     */
    fun loadProfile(isRefresh: Boolean) {
        val current = state.value
        if (isRefresh && current is Success) {
            state.value = Success(current.data.copy(isRefreshing = true))
        } else {
            state.value = Loading
        }
        viewModelScope.launch {
            val profile = source()
            state.value = if (profile == null) Failed else Success(profile.toUiModel())
        }
    }

    fun handleInteractions(event: MyProfileEvent) {
        when (event) {
            OnRefresh -> loadProfile(true)
            OnRetryClicked -> loadProfile(false)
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
            is OnButtonClicked -> saveProfile(event)
            // The pickers' list positions change nothing in the form.
            is IndexEvent -> Unit
        }
    }

    private fun saveProfile(event: OnButtonClicked) {
        updateForm { it.copy(isButtonLoading = true) }
        // A number that fails to parse is logged and saved as typed.
        val phoneNumber = try {
            phoneUtil.format(phoneUtil.parse(event.phoneNumber, event.phoneNumberCountryCode))
        } catch (e: PhoneNumberParseException) {
            AppLogger.error("MyProfileViewModel - Error while trying to format phone number (${event.phoneNumber}) $e")
            event.phoneNumber
        }
        val profile = ProfileDomainModel(
            event.id, event.reference, event.email, event.firstname, event.lastname, phoneNumber,
            event.country, event.locale,
        )
        viewModelScope.launch {
            val result = updater(profile)
            if (result is ErrorResult) {
                AppLogger.error("MyProfileViewModel - Error while saving the profile ${result.error}")
            }
            updateForm { it.copy(isButtonLoading = false) }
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
 * The route's launch effect: the first load of the profile. The route keys it on the Context too,
 * which the load does not read.
 */
class MyProfileLaunchEffect(
    private val viewModel: MyProfileViewModel,
    private val context: Context,
    private val completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadProfile(false)
    }
}
