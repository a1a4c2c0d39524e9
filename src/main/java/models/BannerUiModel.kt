package models

import androidx.compose.ui.graphics.Color

/** What the album details banner draws: its colours, icon, title and message (string resources). */
data class BannerUiModel(
    val backgroundColor: Color,
    val iconRes: Int,
    val titleRes: Int,
    val titleColor: Color,
    val messageRes: Int,
)
