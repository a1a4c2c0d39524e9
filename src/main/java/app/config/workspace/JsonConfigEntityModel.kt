package app.config.workspace

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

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
) {
    /**
     * JsonConfigEntityModelSerializer reads slots 1 and 2, the options and optionsItems lists; the
     * objects use their own serializers.
     */
    companion object {
        val serializers: Array<KSerializer<*>?> = arrayOf(
            null,
            ListSerializer(OptionConfigEntityModel.serializer()),
            ListSerializer(OptionsItemsEntityModel.serializer()),
            null,
            null,
            null,
            null
        )
    }
}
