package app.provider

/** The Remote Config data source (media.upload.ImageCollector; remoteconfig.RemoteConfigDataSource), held by app.holder2.ProviderHolder. */
interface EventSource
