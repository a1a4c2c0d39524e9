package camera.parameters

import kotlinx.serialization.Serializable

/**
 * valid stays a raw string, and a missing key decodes as null.
 */
@Serializable
data class OrientationParametersApiModel(val valid: String? = null)
