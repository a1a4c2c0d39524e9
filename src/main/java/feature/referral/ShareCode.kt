/*
 * Wraps a single message string, with no other fields or logic.
 */
package feature.referral

data class ShareCode(
    val message: String,
)
