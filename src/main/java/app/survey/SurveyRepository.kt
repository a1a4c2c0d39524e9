package app.survey

/** The survey repository; registered as a singleton (app/di5/DiModuleDefinitions kind 13). */
class SurveyRepository
