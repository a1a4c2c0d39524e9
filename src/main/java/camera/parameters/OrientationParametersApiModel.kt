package camera.parameters

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * valid stays a raw string, and a missing key decodes as null.
 */
@Serializable
data class OrientationParametersApiModel(val valid: String? = null)

/** The generated serializer under the name ShotApiModelSerializer uses. */
val OrientationParametersSerializer: KSerializer<OrientationParametersApiModel> get() = OrientationParametersApiModel.serializer()
