package app.address

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.home2.HomeAlbumUiModel

/** One album row of the list ActionLambda case 13 lays out: the album's title. */
@Composable
fun MediaAlbumView(item: HomeAlbumUiModel) {
    Text(text = item.title)
}
