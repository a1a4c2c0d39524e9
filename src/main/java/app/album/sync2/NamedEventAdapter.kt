/*
 * Adapts a three-argument callback into album events: kind 0 sends RenameAlbumSaveClicked with the
 * name and flag, ignoring the Int, and any other kind sends OnAlbumNameChanged with all three.
 */
package app.album.sync2

import app.gallery2.RenameAlbumSaveClicked
import album.event.OnAlbumNameChanged
import kotlin.jvm.functions.Function3

class NamedEventAdapter(
    private val callback: (Any) -> Unit,
    private val kind: Int
) : Function3<String, Int, Boolean, Unit> {

    override fun invoke(p1: String, p2: Int, p3: Boolean) {
        when (kind) {
            0 -> callback(RenameAlbumSaveClicked(p1, p3))
            else -> callback(OnAlbumNameChanged(albumLocalId = p2, isLocationUsed = p3, albumName = p1))
        }
    }
}
