package app.upload.media

import app.network.models.PreuploadSignedUrlsResponseApiModel
import worker.upload.models.PreuploadSignedUrlsDataDomainModel
import worker.upload.models.PreuploadSignedUrlsMap

/**
 * Maps the pre-signed URLs answer to the domain map. Missing parts become empty, which the
 * uploader reports as a missing signed URL.
 */
class PreuploadSignedUrlsResultMapper {
    fun map(response: PreuploadSignedUrlsResponseApiModel): PreuploadSignedUrlsMap =
        PreuploadSignedUrlsMap(
            response.signedUrls.orEmpty().mapValues { (_, signed) ->
                PreuploadSignedUrlsDataDomainModel(
                    url = signed.url ?: "",
                    fields = signed.fields ?: PreuploadSignedUrlsDataDomainModel.emptyFields,
                    key = signed.key ?: "",
                )
            },
        )
}
