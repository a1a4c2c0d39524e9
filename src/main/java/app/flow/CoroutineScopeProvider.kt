package app.flow

import app.config.sync.ConfigRepository

/**
 * Gives the use cases and view models the workspace config stored on the device (for example the
 * compression settings) through the config sync's repository.
 */
class CoroutineScopeProvider(@JvmField val configRepository: ConfigRepository)
