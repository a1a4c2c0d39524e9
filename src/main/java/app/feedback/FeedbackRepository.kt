package app.feedback

/** The feedback repository; registered as a singleton (app/di5/DiModuleDefinitions kind 11). */
class FeedbackRepository
