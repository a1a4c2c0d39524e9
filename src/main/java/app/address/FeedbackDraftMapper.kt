package app.address

import app.address2.AddressPickerViewStateUiModel
import app.state2.Tuple7
import app.input.R

internal object FeedbackDraftMapper {
    /**
     * Slots map by position; a wrong type, or null in a Boolean slot, throws ClassCastException.
     */
    fun map(input: Tuple7): AddressPickerViewStateUiModel {
        return AddressPickerViewStateUiModel(
            selectedAddress = input.first as String? ?: "",
            isLoading = input.second as Boolean,
            isCurrentLocationButtonVisible = (input.first as String?).isNullOrBlank() == false,
            currentLocation = input.third as String?,
            isAutoCompleteEnabled = input.fourth as Boolean,
            currentLocationItems = (input.fifth as List<AddressModel?>).R(),
            screenName = input.sixth as String? ?: "",
            error = input.seventh as String?
        )
    }
}
