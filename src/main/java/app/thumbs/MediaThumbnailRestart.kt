/*
 * Stores the arguments of one MediaThumbnail call and replays them when invoked with a Composer.
 * It ignores the Int it is given and sets bit 0 of the stored changed flags.
 */
package app.thumbs

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.runtime.ComposeKey
import app.util.AbstractStreamDecoder

/** Restarts AbstractStreamDecoder.MediaThumbnail with the same arguments. */
class MediaThumbnailRestart(
    private val modifier: Modifier?,
    private val mediaUrl: String,
    private val index: Int,
    private val onMediaClicked: Function1<*, *>,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The second parameter is unused; only the composer comes from the caller.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // changed or 1 sets bit 0. For example, stored 2 becomes 3 before updateChangedFlags.
        AbstractStreamDecoder.MediaThumbnail(modifier, mediaUrl, index, onMediaClicked, composer, ComposeKey.updateChangedFlags(changed or 1))
    }
}
