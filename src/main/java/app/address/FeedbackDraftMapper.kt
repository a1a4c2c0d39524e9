/*
 * Builds the address picker's view state from a seven-slot tuple, casting each slot by its
 * position.
 */
package app.address

import app.address2.AddressPickerViewStateUiModel
import app.state2.Tuple7
import kotlinx.collections.immutable.toImmutableList

internal object FeedbackDraftMapper {
    fun map(input: Tuple7): AddressPickerViewStateUiModel {
        // A null address becomes empty text and disables the button; a blank one such as "  " is
        // kept as is and also disables it.
        return AddressPickerViewStateUiModel(
            address = input.first as String? ?: "",
            isLocationLoading = input.second as Boolean,
            isButtonEnabled = (input.first as String?).isNullOrBlank() == false,
            userLocale = input.third as String?,
            isAutoCompletionEnabled = input.fourth as Boolean,
            autoCompletionResults = (input.fifth as List<String?>).toImmutableList(),
            screenName = input.sixth as String? ?: "",
            errorMessage = input.seventh as String?
        )
    }
}
