/*
 * Serializable shot entry that combines an optional name with optional gyroscope, exposure, blur
 * and orientation settings. Every property defaults to null, so any of them may be omitted from
 * the input.
 */
package sdk.config

import app.model.ExposureApiModel
import blur.BlurApiModel
import camera.parameters.GyroscopeParametersApiModel
import camera.parameters.OrientationParametersApiModel
import kotlinx.serialization.Serializable

@Serializable
data class ShotApiModel(
    val name: String? = null,
    val gyroscope: GyroscopeParametersApiModel? = null,
    val exposure: ExposureApiModel? = null,
    val blur: BlurApiModel? = null,
    val orientation: OrientationParametersApiModel? = null
)
