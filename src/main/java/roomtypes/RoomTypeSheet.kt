package roomtypes

import N0.runComposable
import androidx.compose.runtime.Composer
import app.miverel.VisibleRoomTypes
import app.shared.AbstractClientBase

/**
 * The room-type sheet as app.mediaedit.MiveRelSheetContentLambda calls it, with an explicit composer:
 * app.shared.AbstractClientBase.RoomTypeSheet (a @Composable), as app/share/DispatchFunction2 calls it.
 */
fun RoomTypeSheet(
    viewState: VisibleRoomTypes,
    onCloseClicked: () -> Unit,
    onRoomTypeSelected: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) = composer.runComposable { AbstractClientBase.RoomTypeSheet(viewState, onCloseClicked, onRoomTypeSelected) }
