package remoteconfig

/** The Remote Config data source ImageCollector implements: ProviderHolder's app.provider.EventSource. */
typealias RemoteConfigDataSource = app.provider.EventSource
