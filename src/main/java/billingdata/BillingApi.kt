package billingdata

import app.datasource.BillingDataSource
import app.network.api.WorkspaceApi
import app.upload3.SyncFlowSource

/**
 * The backend's billing endpoints (billing/products, billing/customer-portal,
 * billing/google/mobile-callback) on the suite API.
 */
class BillingBackend(@JvmField val client: WorkspaceApi) {
    val api: WorkspaceApi
        get() = client
}

/**
 * What the billing use cases work with: the backend, the store (Play Billing) and the product
 * table with its purchase-consumed flow. The other names are the ones the use cases read them by.
 */
class BillingApi(
    @JvmField val api: BillingBackend,
    @JvmField val remote: BillingDataSource,
    @JvmField val syncFlow: SyncFlowSource,
) {
    val billingRemoteDataSource: BillingDataSource
        get() = remote

    val purchaseDataSource: BillingBackend
        get() = api

    val syncFlowSource: SyncFlowSource
        get() = syncFlow
}
