package app.upload.remote

import app.network.api.PasswordApi
import app.network.api.PresignedUrlApi

/**
 * The upload host's services: the pre-signed URLs service and the signed storage upload.
 */
class UploadApi(@JvmField val preuploadApi: PreuploadApi)

class PreuploadApi(
    @JvmField val signedUrlsService: PresignedUrlApi,
    @JvmField val storageService: PasswordApi,
)
