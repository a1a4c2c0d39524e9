/*
 * Carries an optional property credit count and an optional next credit date, which is read and
 * written through DateSerializer.
 */
package app.network.models

import app.state2.DateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class CreditsApiModel(
    val propertyCredit: Int? = null,
    @Serializable(with = DateSerializer::class)
    val nextCreditDate: Date? = null,
)
