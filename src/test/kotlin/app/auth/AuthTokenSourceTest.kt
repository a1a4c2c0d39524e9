/*
 * Fetches the licence through LicenceFetcher, built on a RetryPolicy over the signed-in API and a
 * SubscriptionStore over the test database, then reads it back through AuthTokenSource. The order
 * matters: observeLicence is read only after fetchLicence has stored a row.
 */
package app.auth

import app.licence.LicenceFetcher
import app.retry.RetryPolicy
import app.retry.SubscriptionStore
import app.state2.SuccessResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.TestBackend

/**
 * After LicenceFetcher stores the stub backend's licence, AuthTokenSource observes it back from the
 * `license` table as a licence that is not active.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthTokenSourceTest {
    private lateinit var backend: TestBackend

    @Before
    fun start() {
        backend = TestBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun observedLicenceAfterFetchIsNotActive() = runBlocking {
        val session = backend.signIn()
        val api = session.api
        val dao = backend.db.zenraNexBatchDao()

        val fetcher = LicenceFetcher(RetryPolicy(api), SubscriptionStore(dao))
        // Fetching yields SuccessResult(Unit), which carries no data.
        assertEquals(SuccessResult(Unit), fetcher.fetchLicence())

        // first() takes the current value; !! fails if no licence was stored.
        val licence = AuthTokenSource(fetcher).observeLicence().first()!!
        assertNotEquals("active", licence.status())
        // Checks the exact status, beyond it not being active.
        assertEquals("free_trial_over", licence.status())
    }
}
