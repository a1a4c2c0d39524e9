package worker.upload.models

/**
 * The signed upload URLs the backend gave, keyed by the client id each file was asked under.
 */
data class PreuploadSignedUrlsMap(
    val urls: Map<String, PreuploadSignedUrlsDataDomainModel>,
)
