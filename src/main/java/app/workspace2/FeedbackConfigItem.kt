/*
 * Pairs a feedback item key with labels in a string-keyed map; DEFAULT blanks both.
 */
package app.workspace2

data class FeedbackConfigItem(
    val key: String,
    val label: Map<String, String>,
) {
    companion object {
        val DEFAULT = FeedbackConfigItem(
            key = "",
            label = emptyMap(),
        )
    }
}
