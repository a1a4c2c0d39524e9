/*
 * Serializable model wrapping a single string property named valid.
 */
package app.config.workspace

import kotlinx.serialization.Serializable

@Serializable
data class OrientationParametersEntityModel(
    val valid: String
)
