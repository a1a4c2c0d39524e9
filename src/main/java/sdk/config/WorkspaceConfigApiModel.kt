package sdk.config

import kotlinx.serialization.Serializable

/**
 * Every section is nullable and defaults to null, so a payload missing any section still decodes.
 * A missing section reads as null, not as an empty value.
 */
@Serializable
data class WorkspaceConfigApiModel(
    val main: MainApiModel? = null,
    val options: List<OptionApiModel>? = null,
    val optionsItems: List<OptionsItemsApiModel>? = null,
    val theme: ThemeApiModel? = null,
    val setup: SetupApiModel? = null,
    val miveRel: MiveRelConfigApiModel? = null,
    val contactDetails: ContactDetailsApiModel? = null,
)
