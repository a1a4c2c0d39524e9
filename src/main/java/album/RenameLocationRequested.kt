package album

import android.content.Context

/**
 * Event sent when the location is requested from the rename album bottom sheet.
 *
 * @property context the context in which the location is requested
 */
data class RenameLocationRequested(
    val context: Context,
) : InputEvent {
    /**
     * The printed label differs from the class name; log searches must use this text.
     */
    override fun toString(): String =
        "OnRenameAlbumBottomSheetLocationRequestedClicked(context=$context)"
}
