/*
 * Packages a sky-replacement request as a suspend function. Invoking it sends the stored image
 * through the datasource's service and returns its ReadyProcessApiM.
 */
package app.media2

import app.network.models.MiveRelRequestBody
import app.network.models.MiveRelRequestBodyImageApiModel
import app.network.models.MiveRelRequestSkyReplacementBodyApiModel
import app.network.models.MiveRelRequestSkyReplacementSettingsApiModel

class SkyReplacementLambda(private val context : MiveRelRemoteDatasource, private val sourceUrl : String, private val mimeType : String, private val prompt : String, private val imageQuantity : Int) : suspend () -> ReadyProcessApiM{

    /**
     * prompt and imageQuantity are joined with an underscore into one skyTemplate string, so
     * prompt "a" and imageQuantity 3 give "a_3".
     */
    override suspend fun invoke() = context.service.generateSkyReplacementMedia(with(context) {
        MiveRelRequestSkyReplacementBodyApiModel(data = MiveRelRequestBody(image = MiveRelRequestBodyImageApiModel(contentType = mimeType, contentBytes = sourceUrl)), settings = MiveRelRequestSkyReplacementSettingsApiModel(skyTemplate = prompt+"_"+imageQuantity))
    })

}
