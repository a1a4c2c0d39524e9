/*
 * Action asking to save a new album name; hashCode folds name, location flag and id in that order,
 * multiplying by 31 between steps.
 */
package album

data class SaveName(
    val albumLocalId: Int,
    val isLocationUsed: Boolean,
    val name: String,
) : RenameAlbumAction {
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + isLocationUsed.hashCode()
        return 31 * result + albumLocalId.hashCode()
    }

    override fun toString(): String =
        "SaveName(name=$name, isLocationUsed=$isLocationUsed, albumLocalId=$albumLocalId)"
}
