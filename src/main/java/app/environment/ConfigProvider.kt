package app.environment

/**
 * The base URLs of the backend hosts the Retrofit clients are built on
 * (app.config6.BuildEnvironmentProvider).
 */
interface ConfigProvider {
    fun baseUrls(): EnvironmentNetworkBaseUrlsDomainModel
}
