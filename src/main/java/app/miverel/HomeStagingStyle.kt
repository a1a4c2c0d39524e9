/*
 * A staging style option with id, title and url, printed under a UI-model label.
 */
package app.miverel

data class HomeStagingStyle(
    val id: String,
    val title: String,
    val url: String,
) {
    override fun toString(): String = "MiveRelHomeStagingStyleUiModel(id=$id, title=$title, url=$url)"
}
