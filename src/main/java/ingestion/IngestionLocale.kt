package ingestion

import app.album.db.MediaDao
import app.core.QueryCallable
import app.media.domain.NegativeRating
import app.media.domain.PositiveRating
import media.entity.MediaRatingEntityModel
import media3.MediaVersionRatingDomainModel

/**
 * The media details screen's rating store (app.effects.SaveItemLambda / SaveOtherItemLambda):
 * a thumbs up or down on a media version, kept in media_rating under the version's remote id.
 */
class IngestionLocale(private val mediaDao: MediaDao) {
    /** Upserts the rating row (QueryCallable kind 20); the two flags follow the rating's type. */
    suspend fun save(versionRemoteId: String, rating: MediaVersionRatingDomainModel) {
        QueryCallable(
            20,
            mediaDao,
            MediaRatingEntityModel(rating.id, versionRemoteId, rating.type == PositiveRating, rating.type == NegativeRating),
        ).call()
    }

    /** The same upsert under the name the media feedback sheet calls it. */
    suspend fun rateMediaVersion(versionRemoteId: String, rating: MediaVersionRatingDomainModel) = save(versionRemoteId, rating)
}
