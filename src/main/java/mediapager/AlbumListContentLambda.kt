@file:Suppress("UNCHECKED_CAST")

package mediapager

import albums.Album
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.config2.ActionCallback
import app.home2.ShowBanner
import app.home2.UploadingInProgress
import com.cyvinor.realtors.R
import formcontrols.AlbumSortOrder

/**
 * Kind 1: the album list's content (app.common.util.SharedUtilsKt.albumList). While there are
 * albums: the search field (searchQuery) and the sort orders (the chosen one in bold; a click
 * chooses it), then one row per album of the filtered, sorted list with its status banner (the
 * home mapper's colour and icon, described by the status's tracking value, and an upload's
 * progress), title and media count; a row's click opens its album.
 */
class AlbumListContentLambda(
    private val albums: List<*>,
    private val sortedAlbums: List<*>,
    private val searchQuery: MutableState<Any?>,
    private val interactions: Function1<Any?, Unit>,
    private val sortOrder: MutableState<Any?>,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        val list = scope as LazyListScope
        if (albums.isNotEmpty()) {
            list.item {
                OutlinedTextField(
                    value = searchQuery.value as String,
                    onValueChange = { searchQuery.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    placeholder = { Text(stringResource(R.string.gallery_search_hint)) }
                )
            }
            list.item {
                Row(Modifier.fillMaxWidth()) {
                    for (order in AlbumSortOrder.values()) {
                        Text(
                            stringResource(order.labelRes),
                            Modifier.clickable { sortOrder.value = order }.padding(8.dp),
                            fontWeight = if (sortOrder.value == order) FontWeight.Bold else FontWeight.Normal
                        )
                    }
                }
            }
        }
        list.items(sortedAlbums.size) { index ->
            val album = sortedAlbums[index] as Album
            // A click opens the album (ActionCallback 15: AlbumClicked with its place in the list).
            Row(Modifier.fillMaxWidth().clickable { ActionCallback(15, interactions, album, sortedAlbums)() }.padding(vertical = 8.dp)) {
                (album.status as? ShowBanner)?.let { banner ->
                    Row(Modifier.background(banner.backgroundColor)) {
                        Image(painterResource(banner.icon), album.statusTrackingValue)
                        (banner.text as? UploadingInProgress)?.let { Text(it.progress) }
                    }
                }
                Text(album.title, Modifier.weight(1f))
                Text(album.totalMedias.toString())
            }
        }
    }
}
