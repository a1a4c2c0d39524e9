package app.gallery2

import app.workspace2.OptionConfig
import app.workspace2.OptionItemsConfig

/**
 * One editing option of the workspace with the items it offers and the item already chosen for the
 * album (null when none is).
 */
data class OptionWrapper(
    @JvmField val optionConfig: OptionConfig,
    @JvmField val optionItemsConfig: List<OptionItemsConfig>,
    @JvmField var selectedOptionId: OptionItemsConfig?,
)
