package albumdescriptionui

import app.albumdescription.AlbumDescriptionInformationDataUiModel

/** The album description screen's state: the view model's uiState value (EditorStateViewModel.uiState). */
typealias AlbumDescriptionViewState = AlbumDescriptionInformationDataUiModel

/** The screen's dialog state while no dialog is shown (its starting value). */
object NoAlbumDescriptionDialog
