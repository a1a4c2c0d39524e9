package app.miverel

import data.DataSource

/**
 * State in which [Home Staging] is enabled for [Media].
 *
 * @property roomTypes The list of [RoomType] to display in the [Staging Settings Panel].
 * @property styles The list of [Style] to display in the [Staging Settings Panel].
 * @property generationModes The list of [GenerationMode] to display in the [Staging Settings Panel].
 * @property selectedSettings The selected [HomeStagingSettingsSelections].
 * @property isButtonEnabled Whether the generate button is enabled or not.
 * @property isGenerating Whether the generate button is being generated or not.
 */
data class EnabledHomeStagingViewState(
    val roomTypes: DataSource,
    val styles: DataSource,
    val generationModes: DataSource,
    val selectedSettings: HomeStagingSettingsSelections,
    val isButtonEnabled: Boolean,
    val isGenerating: Boolean
) : HomeStagingViewState {
    /**
     * Written by hand, so a property added to the constructor is not printed until it is added
     * here too. The label Enabled replaces the class name.
     */
    override fun toString(): String =
        "Enabled(roomTypes=$roomTypes, styles=$styles, generationModes=$generationModes, " +
            "selectedSettings=$selectedSettings, isButtonEnabled=$isButtonEnabled, isGenerating=$isGenerating)"
}
