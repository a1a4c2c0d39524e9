/*
 * Wraps one floor-replacement request as a suspend function. The caller builds the request now and
 * sends it later through the datasource's service, which returns a ReadyProcessApiM.
 */
package app.media2

import app.network.models.MiveRelRequestBody
import app.network.models.MiveRelRequestBodyImageApiModel
import app.network.models.MiveRelRequestFloorReplacementBodyApiModel
import app.network.models.MiveRelRequestFloorReplacementSettingsApiModel

class FloorReplacementLambda(private val context : MiveRelRemoteDatasource, private val sourceUrl : String, private val mimeType:String, private val prompt : String) : suspend () -> ReadyProcessApiM {

    /**
     * Each call builds a new request body from the stored fields, sending sourceUrl as
     * contentBytes and prompt as floorTemplate.
     */
    override suspend fun invoke() = context.service.generateFloorReplacementMedia(with(context) {
        MiveRelRequestFloorReplacementBodyApiModel(data = MiveRelRequestBody(image = MiveRelRequestBodyImageApiModel(contentType = mimeType, contentBytes = sourceUrl)), settings = MiveRelRequestFloorReplacementSettingsApiModel(floorTemplate = prompt))
    })

}
