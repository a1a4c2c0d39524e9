/*
 * Records the chosen room type, style and generation mode ids, each of which may be null, plus
 * whether to keep the floor.
 */
package app.miverel

data class HomeStagingSettingsSelections(
    val roomTypeId: String?,
    val styleId: String?,
    val generationModeId: String?,
    val keepFloor: Boolean,
) {
    override fun toString(): String =
        "MiveRelHomeStagingSettingsSelectionsUiModel(roomTypeId=$roomTypeId, styleId=$styleId, generationModeId=$generationModeId, keepFloor=$keepFloor)"
}
