package feedback

import kotlinx.collections.immutable.ImmutableList

// feedback.DataSource = ImmutableList, as in data/DataShims.kt (events/EnhanceClicked.feedbackDetail).
typealias DataSource = ImmutableList<Any?>
