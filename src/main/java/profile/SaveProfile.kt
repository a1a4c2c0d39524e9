/*
 * Saves the edited profile. It formats the phone number, builds a domain model, and skips the
 * saver when that model equals the last saved one. The saving flag is raised on entry and cleared
 * on each of the three exit paths. Both the unchanged case and success launch a generic action
 * event, while failure posts a localized error message.
 */
package profile

import com.cyvinor.realtors.R
import app.events.ActionEvent as GenericEventAction
import app.profile.ProfileDomainModel
import app.state2.ErrorResult
import app.state2.SuccessResult
import domain.locale.CountryDomainModel
import domain.locale.LocaleDomainModel
import errors.ApiErrorSubtype
import feedback.listItem
import logging.AppLogger
import phone.PhoneNumberParseException

internal suspend fun ProfileViewModel.saveProfile(
    input: String,
    prefix: String,
    value: String,
    auxValue: String?,
    suffix: String,
    detail: String,
    filterChar: String,
    code: CountryDomainModel,
    src: LocaleDomainModel,
) {
    saving.value = true

    // If parsing fails, the raw input is kept and passed on as typed, so a bad number does not
    // abort the save.
    val phoneNumber = try {
        phoneUtil.parse(input, prefix).run {
            phoneUtil.format(this)
        }
    } catch (e: PhoneNumberParseException) {
        AppLogger.error("MyProfileViewModel - Error while trying to format phone number ($input) $e")
        input
    }

    val domainModel = ProfileDomainModel(value, auxValue, suffix, detail, filterChar, phoneNumber, code, src)
    // A model equal to the last saved one means nothing changed, so the saver is never called.
    if (domainModel == initialProfile) {
        saving.value = false
        eventChannel.dispatcher.launchEvent(GenericEventAction)
        return
    }
    when (val result = saver(domainModel)) {
        is SuccessResult -> {
            // Later calls are compared against this saved model to detect an unchanged profile.
            initialProfile = domainModel
            saving.value = false
            eventChannel.dispatcher.launchEvent(GenericEventAction)
        }

        is ErrorResult -> {
            saving.value = false
            // API errors show the api_error text, and any other error shows general_error.
            listItem(
                messages,
                text = strings.getString(
                    when (result.error) {
                        is ApiErrorSubtype -> R.string.api_error
                        else -> R.string.general_error
                    },
                ),
                testTag = "My Profile",
            )
        }
    }
}
