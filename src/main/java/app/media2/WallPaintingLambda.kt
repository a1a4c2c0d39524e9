/*
 * Packages a wall-painting request as a suspend function. Each invoke builds the body from the
 * constructor values and sends it through the datasource's service, returning ReadyProcessApiM.
 */
package app.media2

import app.network.models.MiveRelRequestBody
import app.network.models.MiveRelRequestBodyImageApiModel
import app.network.models.MiveRelRequestWallPaintingBodyApiModel
import app.network.models.MiveRelRequestWallPaintingColorsApiModel
import app.network.models.MiveRelRequestWallPaintingSettingsApiModel

class WallPaintingLambda(private val context : MiveRelRemoteDatasource, private val sourceUrl : String, private val mimeType : String, private val wallMaskUrl : String, private val rgbColor : String, private val finish : String, private val roomType : String) : suspend () -> ReadyProcessApiM {

    /**
     * The image part uses sourceUrl as contentBytes and mimeType as contentType. wallMaskUrl,
     * rgbColor, finish and roomType fill the colors model's wall, ceiling, door and floorFrame
     * slots, in that order.
     */
    override suspend fun invoke() = context.service.generateWallPaintingMedia(with(context) {
        MiveRelRequestWallPaintingBodyApiModel(data = MiveRelRequestBody(image = MiveRelRequestBodyImageApiModel(contentType = mimeType, contentBytes = sourceUrl)), settings = MiveRelRequestWallPaintingSettingsApiModel(colors = MiveRelRequestWallPaintingColorsApiModel(wall = wallMaskUrl, ceiling = rgbColor, door = finish, floorFrame = roomType)))
    })
}
