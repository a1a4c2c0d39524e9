/*
 * Holds a source image and a mask. When invoked, it sends both to the datasource service's
 * magic-eraser call and returns its ReadyProcessApiM.
 */
package app.media2

import app.network.models.MiveRelRequestBody
import app.network.models.MiveRelRequestBodyImageApiModel
import app.network.models.MiveRelRequestMagicEraserBodyApiModel

class MagicEraserLambda(private val context : MiveRelRemoteDatasource, private val sourceUrl : String, private val mimeType :String, private val maskUrl : String, private val maskMimeType : String) : suspend () -> ReadyProcessApiM{

    /**
     * The image and the mask each carry their own content type, and the body is built with only a
     * data argument, with no settings.
     */
    override suspend fun invoke() = context.service.generateMagicEraserMedia(with(context) {
        MiveRelRequestMagicEraserBodyApiModel(data = MiveRelRequestBody(image = MiveRelRequestBodyImageApiModel(contentType = mimeType, contentBytes = sourceUrl), mask = MiveRelRequestBodyImageApiModel(contentType = maskMimeType, contentBytes = maskUrl)))
    })

}
