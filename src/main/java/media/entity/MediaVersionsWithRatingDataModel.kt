/*
 * Loads a media_version row with the media_rating rows whose version_remote_id equals its
 * remote_id.
 */
package media.entity

import androidx.room.Embedded
import androidx.room.Relation

data class MediaVersionsWithRatingDataModel(
    @Embedded val version: MediaVersionEntityModel,

    @Relation(
        parentColumn = "remote_id",
        entityColumn = "version_remote_id"
    )
    val rating: ArrayList<MediaRatingEntityModel>
)
