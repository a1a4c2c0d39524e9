/*
 * Runs FetchProductsUseCase under Robolectric against a seeded TestBackend and checks that the
 * fetch ends in an ErrorResult that is not a ProductFetchError, and that the product table stays
 * empty.
 */
package billing.consume

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.state2.ErrorResult
import app.upload3.BillingRemoteDataSource
import app.upload3.SyncFlowSource
import billingerrors.ProductFetchError
import billingdata.BillingApi
import billingdata.BillingBackend
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.TestBackend

/**
 * The backend's products are fetched, but without a Play store to price them nothing is offered:
 * the product table stays empty and the paywall shows nothing to buy.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FetchProductsUseCaseTest {
    private lateinit var backend: TestBackend

    @Before
    fun start() {
        // The seed supplies one product for the backend to return, plus the workspace and user
        // account that signIn() signs in with.
        backend = TestBackend("""{"workspaces":[{"uuid":"ws-1","name":"Agency","credits":3}],
               "users":[{"email":"agent@example.com","password":"s3cret","workspace":"ws-1"}],
               "products":[{"id":"p-1","name":"Monthly","productId":"plan_monthly","monthlyPropertyCredit":10,"initialPropertyCreditBonus":5}]}""")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun productsWithoutStorePricesAreNotOffered() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val session = backend.signIn()
        val api = session.api
        val products = backend.db.mediaDaoHolder()
        // BillingApi combines the backend calls, a BillingRemoteDataSource built on the test
        // context, and the product table holder that the test queries afterwards.
        val billing = BillingApi(BillingBackend(api), BillingRemoteDataSource(context), SyncFlowSource(products))

        // withTimeout limits the wait to 20 seconds, so a store connection that never answers
        // fails the test instead of hanging it.
        val result = withTimeout(20_000) { FetchProductsUseCase(billing).execute() }

        // The backend answered (no ProductFetchError); the store could not price the products.
        assertTrue((result as ErrorResult).error !is ProductFetchError)
        // Counts the rows with plain SQL; moveToFirst must run before getInt(0) can read the
        // count, and use closes the cursor.
        val rows = products.database.query("SELECT COUNT(*) FROM product", null).use { it.moveToFirst(); it.getInt(0) }
        assertEquals(0, rows)
    }
}
