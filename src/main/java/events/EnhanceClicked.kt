/*
 * Feedback event that carries media counts, the album's remote id, and optional sky-replacement
 * and selected-option details.
 */
package events

import feedback.DataSource

data class EnhanceClicked(
    val mediaNumber: Int,
    val mediaHdrNumber: Int,
    val importedMediaNumber: Int,
    val skyReplacementOptionName: String?,
    val feedbackDetail: DataSource,
    val albumRemoteId: String,
    val addedMediaNumber: Int,
    val selectedOptionItem: Pair<String, String>?
) : FeedbackEvent
