package album

/**
 * The singleton app.setup.AppConfigurator(16) declares (app.setup.DefinitionLambda 9); no caller
 * reads a member.
 */
class AlbumNamingProvider
