package shots

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.text.BodyText
import app.theme.compose.AppColors

/** A guided shot of the camera with its selection flag (AbstractClientBase.ShotsPager's pages). */
typealias Shot = app.camera3.CameraShotUiModel

/** One page of the shots pager: the shot's name on a card, outlined while it is the selected one. */
@Composable
fun ShotThumbnail(shot: Shot, isSelected: Boolean, onClick: () -> Unit) {
    val shape = RoundedCornerShape(8.dp)
    Box(
        modifier = Modifier
            .padding(4.dp)
            .background(AppColors.cardBackground, shape)
            .border(if (isSelected) 2.dp else 0.dp, if (isSelected) AppColors.accent else AppColors.cardBackground, shape)
            .clickable(onClick = onClick)
            .padding(12.dp),
        contentAlignment = Alignment.Center,
    ) {
        BodyText(shot.shot.name, color = AppColors.contentPrimary)
    }
}
