/*
 * Builds the composable content for the feedback bottom sheet. It lays out a full-width,
 * inset-padded column holding a close icon and FeedbackBottomSheetBody. The body gets the current
 * UI model, input changes routed to viewModel.onInputUpdated, a submit action and a dismiss
 * action. Each action object is remembered with its inputs as keys, so recomposition reuses it
 * until one of those inputs changes.
 */
package media.feedback

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import components.FeedbackBottomSheetBody
import kotlinx.coroutines.CoroutineScope
import model.MediaDetailsFeedbackBottomSheetUiModel
import sheet.DismissSheetAction
import submission.SubmitFeedbackAction
import theme.Dimensions
import util.insetsPadding
import util.systemInsets

internal fun feedbackSheetContent(
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    viewModel: FeedbackViewModel,
    mediaId: String,
    ratingId: Int,
    mediaVersionRemoteId: String,
    uiState: State<MediaDetailsFeedbackBottomSheetUiModel>,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .insetsPadding(systemInsets())
            .padding(Dimensions.sheetPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The close icon is pushed to the column's end and made clickable with an unbounded
        // ripple; its interaction source is remembered so it survives recomposition.
        val closeIconModifier = Modifier
            .size(Dimensions.iconSize)
            .align(Alignment.End)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = remember(scope, sheetState, onDismiss) {
                    // The icon's dismiss action passes 9 as the last argument, while the body's
                    // dismiss action passes 10, so the two dismiss paths differ only in that
                    // value.
                    DismissSheetAction(scope, sheetState, onDismiss, 9)
                },
            )
        Image(
            painter = painterResource(2131230948),
            contentDescription = "",
            modifier = closeIconModifier,
        )
        // Reading uiState.value inside the composable makes this content recompose whenever the
        // view model publishes a new sheet model.
        FeedbackBottomSheetBody(
            uiState.value,
            viewModel::onInputUpdated,
            remember(viewModel, mediaId, ratingId, mediaVersionRemoteId) {
                // A new submit action is created only when the view model or one of the three ids
                // changes.
                SubmitFeedbackAction(viewModel, mediaId, ratingId, mediaVersionRemoteId)
            },
            remember(scope, sheetState, onDismiss) {
                DismissSheetAction(scope, sheetState, onDismiss, 10)
            },
        )
    }
}
