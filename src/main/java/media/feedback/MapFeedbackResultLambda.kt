/*
 * Turns one combined tuple into the sheet's UI model: optional feedback domain data, the media
 * ids, the current user input and a boolean flag. When the flag is true the result is
 * EmptyFeedbackUiModel and the other elements are ignored. Otherwise it builds a
 * FeedbackFormUiModel from the ids, the mapped reasons and the typed feedback text.
 */
package media.feedback

import domain.MediaFeedbackDomainModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import model.EmptyFeedbackUiModel
import model.FeedbackFormUiModel
import model.MediaDetailsFeedbackBottomSheetUiModel
import app.media.feedback.MediaDetailsFeedbackReasonUiModel
import tuples.Quadruple
import util.textOrDefault

internal class MapFeedbackResultLambda :
    suspend (Quadruple<MediaFeedbackDomainModel?, MediaDataUiModel, UserInputUiModel, Boolean>) -> MediaDetailsFeedbackBottomSheetUiModel {
    override suspend fun invoke(
        input: Quadruple<MediaFeedbackDomainModel?, MediaDataUiModel, UserInputUiModel, Boolean>
    ): MediaDetailsFeedbackBottomSheetUiModel {
        val feedback = input.first
        val mediaData = input.second
        val userInput = input.third
        return if (input.fourth) {
            EmptyFeedbackUiModel
        } else {
            val mediaId = mediaData.mediaId
            // Reasons are marked selected when their id is part of the user's current input
            val reasons = feedback?.reasons?.map { reason ->
                MediaDetailsFeedbackReasonUiModel(
                    reason.id,
                    textOrDefault("", reason.label),
                    userInput.selectedReasons.contains(reason.id)
                )
            }?.toImmutableList() ?: persistentListOf()
            // A null feedback or null reasons list gives an empty persistent list, so the form is
            // still built, with no reasons. For example, reasons a and b with selectedReasons [b]
            // map to a unselected and b selected.
            FeedbackFormUiModel(
                mediaId,
                mediaData.ratingId,
                mediaData.mediaVersionRemoteId,
                reasons,
                userInput.feedback
            )
        }
    }
}
