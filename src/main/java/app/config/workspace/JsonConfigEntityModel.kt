package app.config.workspace

import kotlinx.serialization.Serializable

/**
 * Root of the JSON configuration.
 */
@Serializable
data class JsonConfigEntityModel(
    val main: MainEntityModel,
    val options: List<OptionConfigEntityModel>,
    val optionsItems: List<OptionsItemsEntityModel>,
    val theme: ThemeEntityModel,
    val setup: SetupEntityModel,
    val miveRel: MiveRelConfigEntityModel? = null,
    val contactDetails: ContactDetailsEntityModel? = null
)
