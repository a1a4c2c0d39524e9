/*
 * Holds an optional id and status, both null by default, read and written by
 * MiveRelProcessStatusDetailsSerializer.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable(with = MiveRelProcessStatusDetailsSerializer::class)
data class MiveRelProcessStatusDetailsApiModel(
    val id: String? = null,
    val status: String? = null
) {
    override fun toString(): String =
        "MiveRelProcessStatusDetailsApiModel(id=$id, status=$status)"
}
