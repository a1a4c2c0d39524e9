package app.locale

import albumsheet.AlbumCreated
import albumsheet.AlbumSheetEvent
import albumsheet.CreateAlbum
import java.util.Date
import messages.MessageDisplay
import oi.C_2
import resources.AndroidStringProvider
import results.Failure
import results.Success

class BrariTixCoroutine(
    val viewModel: SettingsViewModel,
    val sheetData: AlbumSheetEvent,
) : suspend (C_2) -> Unit {

    override suspend fun invoke(scope: C_2) {
        // sheetData must be CreateAlbum or the cast throws. The creation time is taken when this
        // runs.
        val create =
            viewModel.createAlbum.execute((sheetData as CreateAlbum).name, Date())
        if (create is Success) {
            val id = (create.value as Number).toInt()
            // Albums are refreshed before AlbumCreated is emitted and the new id is selected.
            viewModel.albumsRefresher.refresh()
            viewModel.effects.g(AlbumCreated(id))
            viewModel.selectAlbum.execute(id)
        }
        if (create is Failure) {
            // On Failure a string resource message is shown, tagged "BrariTixBottomSheet".
            MessageDisplay.show(
                viewModel.messageHost,
                (viewModel.strings as AndroidStringProvider).getString(2131886391),
                "BrariTixBottomSheet",
                null,
                124,
            )
        }
    }
}
