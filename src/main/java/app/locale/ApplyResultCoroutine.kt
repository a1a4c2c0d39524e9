package app.locale

import albumsheet.AlbumNameChanged
import albumsheet.AlbumSheetEvent
import oi.C_2

class ApplyResultCoroutine(
    val viewModel: SettingsViewModel,
    val sheetData: AlbumSheetEvent,
) : suspend (C_2) -> Unit {

    override suspend fun invoke(scope: C_2) {
        // The previous error is cleared before the new name is stored.
        viewModel.nameError.l(null)
        viewModel.albumName.l((sheetData as AlbumNameChanged).name)
    }
}
