package app.miverel

import common.DataSource

data class VisibleModes(
    val selectedModeId: String?,
    val modes: DataSource,
) : ModesState {
    // Modes come first in hash and text, ahead of the selection
    override fun hashCode(): Int = modes.hashCode() * 31 + (selectedModeId?.hashCode() ?: 0)

    /**
     * Prints as Visible, not VisibleModes; only the modes field identifies it.
     */
    override fun toString(): String = "Visible(modes=$modes, selectedModeId=$selectedModeId)"
}
