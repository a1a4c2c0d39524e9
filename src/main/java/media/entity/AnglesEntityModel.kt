package media.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Angles of a media to ingest; stored as JSON in `media_ingest`.`angle` (ValueHelper angleToString /
 * parseAngle).
 */
@Serializable
@SerialName("com.example.realtors.core.persistence.dao.entities.media.AnglesEntityModel")
data class AnglesEntityModel(
    val angleX: Int,
    val angleY: Int,
) {

    // Used by AnglesEntityModelSerializer, which passes the seen bits first; both fields are required.
    internal constructor(seen0: Int, angleX: Int, angleY: Int) : this(
        angleX = kotlin.run {
            if (0x3 != (seen0 and 0x3)) {
                throwMissingFieldException(seen0, 0x3, AnglesEntityModelSerializer.descriptor)
            }
            angleX
        },
        angleY = angleY,
    )
}
