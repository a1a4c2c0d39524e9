package app.source

/**
 * Where the licence is fetched from; [app.retry.RetryPolicy] is the one over WorkspaceApi.
 */
interface LicenceRemoteSource
