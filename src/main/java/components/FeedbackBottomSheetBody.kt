package components

import androidx.compose.runtime.Composable
import app.config2.ActionCallback
import app.model2.showFeedbackContent
import media.feedback.UserInputUiModel
import model.FeedbackFormUiModel
import model.MediaDetailsFeedbackBottomSheetUiModel

/**
 * The media feedback sheet's body: app.model2.FeedbackScreens' form (reasons, text, submit) or its
 * finish screen. The form reports the selected reason keys and the text to [onInputUpdated]; its
 * submit hides the keyboard and hands them to [onSubmit] (app.config2.ActionCallback kind 16).
 */
@Composable
fun FeedbackBottomSheetBody(
    state: MediaDetailsFeedbackBottomSheetUiModel,
    onInputUpdated: (List<String>, String) -> Unit,
    onSubmit: (List<String>, String) -> Unit,
    onClose: () -> Unit,
) = showFeedbackContent(
    state,
    { form, text -> onInputUpdated(form.selectedKeys(), text) },
    { text, keyboard ->
        ActionCallback(16, keyboard, onSubmit, UserInputUiModel((state as? FeedbackFormUiModel)?.selectedKeys().orEmpty(), text))()
    },
    onClose,
)

private fun FeedbackFormUiModel.selectedKeys() = reasons.filter { it.isSelected }.map { it.key }
