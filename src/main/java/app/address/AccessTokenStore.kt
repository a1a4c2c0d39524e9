package app.address

import app.address2.AddressPickerViewStateUiModel
import kotlinx.collections.immutable.toImmutableList
import kotlin.coroutines.Continuation

/**
 * Flow map transforms picked by kind. Kind 2 builds the address picker's state from the seven
 * values SearchViewModel combines: address, location loading, user locale, autocompletion flag,
 * predictions, chosen location and error.
 */
class AccessTokenStore(
    val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        when (kind) {
            2 -> {
                val values = p1 as Array<*>
                // A blank field keeps the button off.
                val address = values[0] as String? ?: ""
                @Suppress("UNCHECKED_CAST")
                val predictions = values[4] as List<String>
                return AddressPickerViewStateUiModel(
                    address = address,
                    isLocationLoading = values[1] as Boolean,
                    isButtonEnabled = address.isNotBlank(),
                    userLocale = values[2] as String?,
                    isAutoCompletionEnabled = values[3] as Boolean,
                    autoCompletionResults = predictions.toImmutableList(),
                    screenName = values[5] as String? ?: "",
                    errorMessage = values[6] as String?
                )
            }
            else -> TODO("AccessTokenStore kind $kind")
        }
    }
}
