/*
 * Fetches the licence for a signed-in TestBackend session through LicenceFetcher, with RetryPolicy
 * over the session's API and SubscriptionStore over the batch DAO. It then reads the stored row
 * back with QueryCallable kind 16. The row must have the free-trial-over type, no expiration date
 * and a false cancel-at-next-period flag.
 */
package app.licence

import androidx.room.RoomSQLiteQuery
import app.billing2.License
import app.core.QueryCallable
import app.retry.RetryPolicy
import app.retry.SubscriptionStore
import app.state2.SuccessResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.TestBackend

/**
 * The licence the backend answers for the signed-in workspace is fetched by LicenceFetcher and
 * stored as the one `license` row, which reads as no active licence (free trial over).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LicenceFetcherTest {
    private lateinit var backend: TestBackend

    @Before
    fun start() {
        backend = TestBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun fetchedLicenceIsStoredAsNoActiveLicence() = runBlocking {
        val session = backend.signIn()
        val api = session.api
        val dao = backend.db.zenraNexBatchDao()

        // A success result alone isn't enough; the row read below shows the answer was actually
        // written.
        assertEquals(SuccessResult(Unit), LicenceFetcher(RetryPolicy(api), SubscriptionStore(dao)).fetchLicence())

        // The query takes no arguments, hence 0 slots; LIMIT 1 reads whichever single row is
        // stored.
        val row = QueryCallable(16, dao, RoomSQLiteQuery.acquire("SELECT * FROM license LIMIT 1", 0)).call() as License
        assertEquals("freemium_free_trial_over", row.type)
        assertNull(row.expirationDate)
        assertEquals(false, row.isSubscriptionCanceledAtNextPeriod)
    }
}
