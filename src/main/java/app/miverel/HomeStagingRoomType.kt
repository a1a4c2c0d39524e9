/*
 * A room type option as id plus title, printed under a UI-model label.
 */
package app.miverel

data class HomeStagingRoomType(
    val id: String,
    val title: String,
) {
    override fun toString(): String = "MiveRelHomeStagingRoomTypeUiModel(id=$id, title=$title)"
}
