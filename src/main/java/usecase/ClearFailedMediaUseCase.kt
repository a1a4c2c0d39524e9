package usecase

/** An album use case (album3.KoinModuleLambda kind 26, featuredi.FeatureDefinitionLambda 22). */
class ClearFailedMediaUseCase
