package selection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.miverel.HomeStagingRoomType
import app.miverel.VisibleRoomTypes
import app.text.BodyText
import app.theme.compose.AppColors
import app.theme.compose.Dimens
import com.cyvinor.realtors.R

/**
 * The rows of the room-type sheet's list, kind 23 (AbstractClientBase.RoomTypeSheet): one row per
 * room type of roomTypes, its title and a check mark on the selected one; a tap hands the room
 * type's id to onRoomTypeSelected. No room types (null) gives no rows.
 */
class RoomTypeCallback(
    @JvmField val kind: Int,
    @JvmField val roomTypes: VisibleRoomTypes?,
    @JvmField val onRoomTypeSelected: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            23 -> {
                val types = roomTypes?.roomTypes ?: return
                scope.items(types.size) { index ->
                    val roomType = types[index] as HomeStagingRoomType
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onRoomTypeSelected(roomType.id) }
                            .padding(horizontal = Dimens.screenPadding, vertical = Dimens.verticalPadding),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        BodyText(roomType.title, Modifier.weight(1f), AppColors.titleText)
                        if (roomType.id == roomTypes.selectedRoomTypeId) {
                            Icon(painterResource(R.drawable.ic_check), contentDescription = null, tint = AppColors.accent)
                        } else {
                            Spacer(Modifier)
                        }
                    }
                }
            }
            else -> TODO("RoomTypeCallback kind $kind")
        }
    }
}
