package app.workspace2

data class FeedbackConfigItemDomainModel(
    val key: String,
    val label: Map<String, String>,
) {
    companion object {
        /**
         * Blank key and no labels; data class equality compares both fields.
         */
        val DEFAULT = FeedbackConfigItemDomainModel(
            key = "",
            label = emptyMap(),
        )
    }
}
