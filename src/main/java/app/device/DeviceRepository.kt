package app.device

import envprovider.EnvironmentProvider

/**
 * The environment choice as the feature flags view model holds it (settings): app.viewmodel.
 * RestartAppCoroutine stores the chosen environment through its repository's dataSource.
 */
class DeviceRepository(@JvmField val repository: EnvironmentRepository)

/** Where the chosen environment is kept: dataSource is app.config6.BuildEnvironmentProvider. */
class EnvironmentRepository(@JvmField val dataSource: EnvironmentProvider)
