package image

/**
 * The singleton app.setup.AppConfigurator(4) declares (app.setup.DefinitionLambda 3) and
 * app.state.StateHolder holds; no caller reads a member.
 */
class ImageState
