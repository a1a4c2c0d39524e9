/*
 * Only a ViewStateReady whose isSuccess is true starts work: a ReadyStateTask for viewModel goes
 * to G_2.o with the io dispatcher.
 */
package app.locale

import androidx.lifecycle.a0_2
import braritix.BrariTixSheetState
import braritix.ViewStateReady
import oi.G_2

internal fun BrariTixSheetState.observeStateEffect(viewModel: SettingsViewModel) {
    if (this@observeStateEffect is ViewStateReady) {
        if (this@observeStateEffect.isSuccess) {
            G_2.o(a0_2.i(viewModel), viewModel.dispatchers.io, null, ReadyStateTask(viewModel, null), 2)
        }
    }
}
