package album

/**
 * Represents an event that is triggered when the save button is clicked after renaming an album.
 *
 * @property albumLocalId The ID of the album to be renamed.
 * @property isLocationUsed A flag indicating whether the location is used for renaming the album.
 * @property name The new name of the album.
 */
data class RenameSaveClicked(
    val albumLocalId: Int,
    val isLocationUsed: Boolean,
    val name: String,
) : InputEvent {
    /**
     * Same scheme as SaveName: ((31 * name hash) + flag hash) * 31 + id hash, all fields equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + isLocationUsed.hashCode()
        return 31 * result + albumLocalId.hashCode()
    }

    /**
     * The printed label differs from the class name; log searches must use this text.
     */
    override fun toString(): String =
        "OnRenameAlbumBottomSheetSaveClicked(name=$name, isLocationUsed=$isLocationUsed, albumLocalId=$albumLocalId)"
}
