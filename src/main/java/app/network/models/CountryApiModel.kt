/*
 * Holds a country entry as three optional strings, null when absent.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable
data class CountryApiModel(
    val key: String? = null,
    val value: String? = null,
    val emojiFlag: String? = null,
)
