package app.workspace2

data class FeedbackConfigDomainModel(
    val name: String,
    val triggerCount: Int,
    val items: List<FeedbackConfigItemDomainModel>,
) {
    companion object {
        val EMPTY_LIST = listOf<FeedbackConfigItemDomainModel>()
        /**
         * The default has no items and a negative triggerCount, distinct from any zero or positive
         * count.
         */
        val DEFAULT = FeedbackConfigDomainModel(
            name = "",
            triggerCount = -1,
            items = EMPTY_LIST,
        )
    }
}
