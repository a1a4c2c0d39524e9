package app.serialization3

import kotlinx.serialization.Serializable

/**
 * One referee of the referral data, stored inside the JSON list of `referral_data`.`referees`.
 */
@Serializable
data class ReferralEntry(
    val email: String,
    val workspaceName: String,
    val totalFreeMonth: Int,
)
