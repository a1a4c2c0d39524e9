/*
 * Holds one immutable snapshot of the address picker screen's state, with EMPTY as the blank
 * starting value.
 */
package app.address2

import app.collections.DrawsCollections
import app.data.DataSource

data class AddressPickerViewStateUiModel(
    val address: String,
    val isLocationLoading: Boolean,
    val isButtonEnabled: Boolean,
    val userLocale: String?,
    val isAutoCompletionEnabled: Boolean,
    val autoCompletionResults: DataSource,
    val screenName: String,
    val errorMessage: String?
) {
    companion object {
        /**
         * Blank state: empty texts, every flag false, null locale and error, and DrawsCollections
         * as results.
         */
        @JvmField
        val EMPTY = AddressPickerViewStateUiModel("", false, false, null, false, DrawsCollections, "", null)
    }
}
