/*
 * Pairs a feedback name with a count of media.
 */
package events

data class FeedBackDetail(
    val feedBackName: String,
    val mediasSize: Int
)
