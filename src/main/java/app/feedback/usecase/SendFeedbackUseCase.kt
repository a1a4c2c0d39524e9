package app.feedback.usecase

import app.feedback.FeedbackRepository

/** A factory over the shared FeedbackRepository (app/di5/DiModuleDefinitions kind 11). */
class SendFeedbackUseCase(val repository: FeedbackRepository)
