/*
 * Describes a guideline by title and description maps plus two ConfigMediaDomainModel values, one
 * for media and one for the background.
 */
package app.workspace2

data class GuidelineDomainModel(
    val title: Map<String, String>,
    val description: Map<String, String>,
    val media: ConfigMediaDomainModel,
    val background: ConfigMediaDomainModel,
) {
    companion object {
        /**
         * Both media fields reuse ConfigMediaDomainModel.EMPTY, so they hold a blank type and url.
         */
        val DEFAULT = GuidelineDomainModel(
            title = emptyMap(),
            description = emptyMap(),
            media = ConfigMediaDomainModel.EMPTY,
            background = ConfigMediaDomainModel.EMPTY,
        )
    }
}
