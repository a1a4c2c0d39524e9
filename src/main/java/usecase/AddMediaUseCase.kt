package usecase

/** An album use case (album3.KoinModuleLambda kind 26, albumdi.AlbumDefinitionLambda 1). */
class AddMediaUseCase
