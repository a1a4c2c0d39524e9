/*
 * Loads the current location, turns it into a one-line address and reports the outcome through the
 * editor ViewModel's state and event flows.
 */
package app.interior.editor

import album.RenameIdle
import album.RenameLoading
import album.RenameSuccess
import album.ShowError
import com.cyvinor.realtors.R
import accuracy.AccuracyMessage
import app.state2.ErrorResult
import app.state2.SuccessResult
import app.location2.LocationModel
import app.util5.toLocale
import android.content.Context
import kotlinx.coroutines.flow.first

class LocaleLoadLambda(
    private val viewModel: EditorViewModel,
    private val context: Context,
) {

    suspend operator fun invoke() {
        // Loading is shown first. first() then suspends until config.eventCollector() emits, and
        // that value picks the locale.
        viewModel.mutableUiState.emit(RenameLoading)
        val locale =
            context.toLocale(viewModel.config.eventCollector().first())
        when (val result = viewModel.localeRepository.getCurrentLocation(locale)) {
            is SuccessResult<*> -> {
                // data must be a LocationModel or the cast throws; number 12, street Oak Rd and
                // city Leeds give "12 Oak Rd, Leeds".
                val location = result.data as LocationModel
                val formattedAddress =
                    "${location.number} ${location.street}, ${location.city}"
                viewModel.mutableUiState.emit(RenameSuccess(formattedAddress))
            }

            is ErrorResult<*> -> {
                val error = result.error
                // State returns to RenameIdle before the error event is emitted, so loading is
                // gone when the message appears. AccuracyMessage errors get their own text and any
                // other error gets the general one.
                viewModel.mutableUiState.emit(RenameIdle)
                val messageRes = when (error) {
                    is AccuracyMessage -> {
                    R.string.address_location_accuracy_error_message
                    }
                    else -> R.string.address_location_error_message
                }
                viewModel.inputChannel.emit(ShowError(messageRes))
            }
        }

    }
}
