/*
 * Holds an optional process id, which is null when the id key is absent.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable
data class MiveRelResponseProcessApiModel(val id: String? = null)
