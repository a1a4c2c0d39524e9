/*
 * Serializable top-level workspace configuration whose seven sections are all optional and default
 * to null. The companion exposes a serializer array indexed by constructor property position.
 */
package sdk.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class WorkspaceConfigApiModel(
    val main: MainApiModel? = null,
    val options: List<OptionApiModel>? = null,
    val optionsItems: List<OptionsItemsApiModel>? = null,
    val theme: ThemeApiModel? = null,
    val setup: SetupApiModel? = null,
    val miveRel: MiveRelConfigApiModel? = null,
    val contactDetails: ContactDetailsApiModel? = null,
) {
    /**
     * WorkspaceConfigApiModelSerializer reads slots 1 and 2, the options and optionsItems lists;
     * the sections use their own serializers.
     */
    companion object {
        /**
         * Slot order mirrors the constructor, so reordering or inserting properties shifts which
         * list each index refers to. Null slots are the sections that have no list serializer
         * here.
         */
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            ListSerializer(OptionApiModel.serializer()),
            ListSerializer(OptionsItemsApiModel.serializer()),
            null,
            null,
            null,
            null
        )
    }
}
