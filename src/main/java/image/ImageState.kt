package image

import app.bridge.RepositoryBinding

/**
 * The singleton app.setup.AppConfigurator(4) declares (app.setup.DefinitionLambda 3) and
 * app.state.StateHolder holds; the settings' account deletion reads repository.api.
 */
class ImageState(@JvmField val repository: RepositoryBinding)
