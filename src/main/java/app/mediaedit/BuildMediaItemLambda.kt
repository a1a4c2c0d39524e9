/*
 * Turns a five-slot tuple into a MiveRelResultViewState: media, base URL, a TypedUrl, a flag and a
 * licence. Each slot is cast to its expected type, so a wrong type throws ClassCastException. The
 * image URL uses the first media version.
 */
package app.mediaedit

import app.miverel.MiveRelResultViewState
import app.state2.Tuple5
import feature.event.TypedUrl
import licence.FreeTrial
import licence.LicenceDomainModel
import media3.MediaDomainModel

class BuildMediaItemLambda : suspend (Tuple5) -> MiveRelResultViewState {

    override suspend operator fun invoke(values: Tuple5): MiveRelResultViewState {
        val media = values.first as MediaDomainModel
        val baseUrl = values.second as String
        // first() throws NoSuchElementException when the media has no versions.
        val mediaVersion = media.versions.first()
        val nonNullName = media.remoteId.orEmpty()
        val s3Key = mediaVersion.cdnS3Key
        val imageUrl = baseUrl + s3Key + "?twic=v1/resize=2000"
        // The last field is true for a FreeTrial licence, or when isFreeTrialOver() returns true.
        return MiveRelResultViewState(media.localId, nonNullName, mediaVersion.remoteId, media.albumId,
            imageUrl, values.third as TypedUrl?, values.fourth as Boolean, (values.fifth as LicenceDomainModel).licence is FreeTrial || (values.fifth as LicenceDomainModel).isFreeTrialOver())
    }
}
