package app.provider

/**
 * What app.bridge.RepositoryBinding implements; callers read the binding's api field directly.
 */
interface RepositoryProvider
