package domain

/**
 * The workspace's media feedback (its "media_feedback" config): the reasons offered after a negative
 * rating, each a key and its label by language.
 */
data class MediaFeedbackDomainModel(val reasons: List<Reason>) {
    data class Reason(val id: String, val label: Map<String, String>)
}
