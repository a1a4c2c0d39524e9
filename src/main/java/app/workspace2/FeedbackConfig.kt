/*
 * Describes a named feedback setup with a trigger count and a list of items.
 */
package app.workspace2

data class FeedbackConfig(
    val name: String,
    val triggerCount: Int,
    val items: List<FeedbackConfigItem>,
) {
    companion object {
        val EMPTY_LIST = listOf<FeedbackConfigItem>()
        /**
         * DEFAULT has a blank name, triggerCount -1 and the shared empty item list.
         */
        val DEFAULT = FeedbackConfig(
            name = "",
            triggerCount = -1,
            items = EMPTY_LIST,
        )
    }
}
