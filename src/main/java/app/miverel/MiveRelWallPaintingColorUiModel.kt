/*
 * Holds one wall color option: its id, optional title, URL and per-surface colors.
 */
package app.miverel

data class MiveRelWallPaintingColorUiModel(
    val id: String,
    val title: String?,
    val url: String,
    val configurations: MiveRelWallPaintingColorConfigurationsUiModel
)
