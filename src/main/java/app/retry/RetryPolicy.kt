package app.retry

import app.network.api.WorkspaceApi
import app.source.LicenceRemoteSource

/**
 * The licence remote source: LicenceFetcher calls [api].getLicence() (GET billing/licence).
 */
class RetryPolicy(@JvmField val api: WorkspaceApi) : LicenceRemoteSource
