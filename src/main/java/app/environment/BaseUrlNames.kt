package app.environment

// The base URLs under the names the Retrofit builders (app.di.ModuleDefinition) read: the account
// host is the UAM URL, the AI-edit host the MiveRel v2 URL, and the app-config JSON is read from
// the media CDN.
val EnvironmentNetworkBaseUrlsDomainModel.accountUrl: String get() = uamUrl

val EnvironmentNetworkBaseUrlsDomainModel.miveRelUrl: String get() = miveRelV2Url

val EnvironmentNetworkBaseUrlsDomainModel.configUrl: String get() = mediaCdnUrl
