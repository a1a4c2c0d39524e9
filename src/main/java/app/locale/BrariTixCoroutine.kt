/*
 * Suspend callback that sends an OnButtonClicked event's name and the current time to
 * setProductPricesUseCase, then branches on the result. On SuccessResult it decrements the billing
 * counter, emits IndexSelected with the returned id and resolves that id. On ErrorResult it adds a
 * string-resource message to the album list.
 */
package app.locale

import app.albumcreate.IndexSelected
import app.strings.StringResolver
import app.util6.addListItem
import braritix.AlbumEvent
import braritix.OnButtonClicked
import java.util.Date
import oi.C_2
import app.state2.ErrorResult
import app.state2.SuccessResult

class BrariTixCoroutine(
    val viewModel: SettingsViewModel,
    val sheetData: AlbumEvent,
) : suspend (C_2) -> Unit {

    override suspend fun invoke(scope: C_2) {
        val create =
            viewModel.setProductPricesUseCase((sheetData as OnButtonClicked).name, Date())
        if (create is SuccessResult) {
            // The success value is read as any Number and converted with toInt, so a Long id
            // outside Int range wraps.
            val id = (create.value as Number).toInt()
            viewModel.billing.decrementCounter()
            viewModel.eventChannel.emit(IndexSelected(id))
            viewModel.getProductByIdUseCase.resolve(id)
        }
        if (create is ErrorResult) {
            // On Failure a string resource message is shown, tagged "BrariTixBottomSheet".
            viewModel.album.addListItem(
                (viewModel.resources as StringResolver).getString(2131886391),
                "BrariTixBottomSheet",
                null,
                124,
            )
        }
    }
}
