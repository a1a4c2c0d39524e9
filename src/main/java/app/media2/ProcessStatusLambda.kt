/*
 * Fetches the status of a media generation process by its id through the datasource's service on
 * each call.
 */
package app.media2

class ProcessStatusLambda(private val context : MiveRelRemoteDatasource, private val processId : String) : suspend () -> ProcessStatusApiM{

    override suspend fun invoke() = context.service.getMediaGenerationProcessStatus(processId)

}
