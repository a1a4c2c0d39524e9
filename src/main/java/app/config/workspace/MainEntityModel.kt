package app.config.workspace

import kotlinx.serialization.Serializable

/**
 * Guidelines, room hints and shots of the configuration.
 */
@Serializable
data class MainEntityModel(
    val guidelines: List<GuideLineEntityModel>,
    val roomHints: List<RoomHintEntityModel>,
    val shots: List<ShotEntityDomainModel>,
)
