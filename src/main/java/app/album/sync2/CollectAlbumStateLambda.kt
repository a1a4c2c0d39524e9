/*
 * Collects a snapshot flow built from SnapshotValueProvider over the permission launcher and
 * passes each value to an AlbumFlowCollector. snapshotFlow emits again only when the snapshot
 * state it reads changes to a new value, and invoke suspends while collecting.
 */
package app.album.sync2

import N0.n0_2
import androidx.compose.runtime.snapshotFlow
import app.collectors.AlbumFlowCollector
import app.effects.SnapshotValueProvider
import app.gallery2.GalleryViewStateUiModel
import kotlinx.coroutines.CoroutineScope
import u0.y_2
import x0.d_2
import N0.*

class CollectAlbumStateLambda(
    private val permissionLauncher: d_2,
    private val navigator: y_2,
    private val album: GalleryViewStateUiModel,
    private val scope: CoroutineScope,
    private val snackbarHost: n0_2
) {
    suspend operator fun invoke() {
        snapshotFlow(SnapshotValueProvider(permissionLauncher, 1))
            .collect(AlbumFlowCollector(navigator, album, scope, snackbarHost, 1))
    }
}
