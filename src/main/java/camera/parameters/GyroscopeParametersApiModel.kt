package camera.parameters

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent JSON keys still decode.
 */
@Serializable
data class GyroscopeParametersApiModel(
    val x: Int? = null,
    val y: Int? = null,
    val tolerance: Int? = null
)
