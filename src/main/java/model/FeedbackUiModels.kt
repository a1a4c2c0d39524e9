package model

import app.media.feedback.FeedbackState

// The media feedback sheet's state under the names media/feedback gives it: the same state that
// app.model2.FeedbackScreens draws.
typealias MediaDetailsFeedbackBottomSheetUiModel = FeedbackState
typealias FeedbackFormUiModel = FeedbackState.Feedback
typealias EmptyFeedbackUiModel = FeedbackState.Finished
