package media.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Angles of a media to ingest; stored as JSON in `media_ingest`.`angle` (ValueHelper angleToString /
 * parseAngle).
 */
@Serializable
@SerialName("com.example.realtors.core.persistence.dao.entities.media.AnglesEntityModel")
data class AnglesEntityModel(
    val angleX: Int,
    val angleY: Int,
)
