package envprovider

import contexts.ContextSourceHolder

/**
 * What the application start reads from Koin for its analytics setup: the build environment and
 * the application Context.
 */
class EnvironmentConfig(
    @JvmField val buildInfoSource: EnvironmentProvider,
    @JvmField val contextSource: ContextSourceHolder
)
