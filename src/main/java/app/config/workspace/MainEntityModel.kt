package app.config.workspace

import kotlinx.serialization.KSerializer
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

/** The generated serializer under the name JsonConfigEntityModelSerializer uses. */
val MainEntityModelSerializer: KSerializer<MainEntityModel> get() = MainEntityModel.serializer()
