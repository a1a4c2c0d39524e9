package rum

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The room-type sheet's list (AbstractClientBase.RoomTypeSheet): a lazy column whose rows
 * onRoomTypeClick adds (selection.RoomTypeCallback kind 23, one clickable row per room type).
 */
@Composable
fun RoomTypeList(modifier: Modifier = Modifier, onRoomTypeClick: LazyListScope.() -> Unit) {
    LazyColumn(modifier = modifier, content = onRoomTypeClick)
}
