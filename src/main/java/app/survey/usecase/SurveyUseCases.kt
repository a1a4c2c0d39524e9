package app.survey.usecase

import app.survey.SurveyRepository

// The survey use cases, each a factory over the shared SurveyRepository
// (app/di5/DiModuleDefinitions kind 13).

class GetSurveyUseCase(val repository: SurveyRepository)

class SubmitSurveyUseCase(val repository: SurveyRepository)

class SkipSurveyUseCase(val repository: SurveyRepository)
