/*
 * Declares a serializable gyroscope parameter model whose three integer fields all default to
 * null, and exposes its generated serializer as a top-level property.
 */
package camera.parameters

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class GyroscopeParametersApiModel(
    val x: Int? = null,
    val y: Int? = null,
    val tolerance: Int? = null
)

/** The generated serializer under the name ShotApiModelSerializer uses. */
val GyroscopeParametersSerializer: KSerializer<GyroscopeParametersApiModel> get() = GyroscopeParametersApiModel.serializer()
