/*
 * Loads the profile through loader and moves the loading value between three states. PrefsHolder
 * is set before the load only when not silent, FloorReplacementViewState is set on success, and
 * IngestionErrorCode on failure. The silent mode that initPhoneUtil uses also suppresses the error
 * message.
 */
package profile

import com.cyvinor.realtors.R
import app.state2.ErrorResult
import app.state2.SuccessResult
import errors.ApiErrorSubtype
import feedback.listItem

internal suspend fun ProfileViewModel.showProfileResult(isSilent: Boolean) {
    if (!isSilent) {
        loading.value = PrefsHolder
    }
    when (val result = loader.resolve()) {
        is SuccessResult -> {
            loading.value = FloorReplacementViewState
        }

        is ErrorResult -> {
            loading.value = IngestionErrorCode
            if (!isSilent) {
                // Uses the same API-versus-general error text mapping as saveProfile.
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
}
