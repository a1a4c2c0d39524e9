/*
 * Captures the inputs of a home-staging request and sends them through the datasource's service
 * each time the suspend function is invoked. It returns the service's ReadyProcessApiM.
 */
package app.media2

import app.network.models.MiveRelRequestBody
import app.network.models.MiveRelRequestBodyImageApiModel
import app.network.models.MiveRelRequestHomeStagingBodyApiModel
import app.network.models.MiveRelRequestHomeStagingSettingsApiModel

class HomeStagingLambda(private val context : MiveRelRemoteDatasource, private val sourceUrl : String, private val mimeType: String, private val roomType : String, private val styleName : String, private val preserveStructure : Boolean, private val prompt : String) : suspend () -> ReadyProcessApiM {

    /**
     * prompt goes to generationMode and preserveStructure goes to keepFloor. The image is sent
     * with sourceUrl as contentBytes and mimeType as contentType.
     */
    override suspend fun invoke() = context.service.generateHomeStagingMedia(with(context) {
        MiveRelRequestHomeStagingBodyApiModel(data = MiveRelRequestBody(image = MiveRelRequestBodyImageApiModel(contentType = mimeType, contentBytes = sourceUrl)), settings = MiveRelRequestHomeStagingSettingsApiModel(roomType = roomType, style = styleName, generationMode = prompt, keepFloor = preserveStructure))
    })

}
