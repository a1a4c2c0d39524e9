package app.config.workspace

import kotlinx.serialization.Serializable

/**
 * Every property is required; title and description are maps of strings.
 */
@Serializable
data class GuideLineEntityModel(
    val title: Map<String, String>,
    val description: Map<String, String>,
    val media: MediaEntityModel,
    val background: MediaEntityModel
)
