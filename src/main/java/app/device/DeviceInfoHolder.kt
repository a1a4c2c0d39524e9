package app.device

import app.environment.EnvironmentConfig

/**
 * The build and OS details the app reports in its request headers, logs and settings
 * (app.config6.BuildEnvironmentProvider). getConfig and observe read the same value.
 */
interface DeviceInfoHolder {
    fun getConfig(): EnvironmentConfig

    fun observe(): EnvironmentConfig = getConfig()
}
