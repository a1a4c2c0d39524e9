package envprovider

import app.environment.Environment

/**
 * The environment the app runs against (app.config6.BuildEnvironmentProvider).
 */
interface EnvironmentProvider {
    fun environment(): Environment
}
