/*
 * Album banner state holding the upload text, icon and background color.
 */
package app.home2

import androidx.compose.ui.graphics.Color

data class ShowBanner(val text: UploadState, val icon: Int, val backgroundColor: Color) : AlbumBannerState {
    /**
     * Its string form uses the name Show rather than the class name.
     */
    override fun toString(): String = "Show(text=$text, icon=$icon, backgroundColor=$backgroundColor)"
}
