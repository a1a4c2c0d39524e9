/*
 * Exercises the user and credits repositories end to end under Robolectric with a plain
 * Application, against a TestBackend that is created for each test and stopped after it.
 */
package app.user2

import app.credits2.CreditsRepository
import app.credits2.DecrementCreditsUseCase
import app.credits2.FetchCreditsUseCase
import app.settings.CachedEntryLoader
import app.settings.ResultResolver
import app.state2.SuccessResult
import app.user.UserDomainModel
import app.util2.SessionProvider
import credits.CreditsDomainModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import userdata.UserApiImpl
import testsupport.TestBackend

/**
 * The signed-in user fetched from the backend through UserRepository is stored and read back by
 * CachedEntryLoader; the workspace's credits are refreshed through CreditsRepository and lowered
 * by one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserRepositoryTest {
    private lateinit var backend: TestBackend

    @Before
    fun start() {
        // A new backend for each test keeps one test's session and stored rows out of the next;
        // stop() in the @After releases it.
        backend = TestBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun userIsFetchedStoredAndObservedAndCreditsRefreshed() = runBlocking {
        val session = backend.signIn()
        val userProvider = session.userProvider
        val api = session.api
        val users = UserRepository(backend.db.userDao(), UserApiImpl(api))

        // resolve() returns a result wrapper, and the casts fail the test unless it is a success
        // carrying a UserDomainModel.
        val fetched = (ResultResolver(userProvider, users).resolve() as SuccessResult).data as UserDomainModel
        assertEquals("agent@example.com", fetched.email)
        // This read comes after the fetch, so it returns what the fetch stored, and its id must
        // equal the fetched one.
        val stored = CachedEntryLoader(userProvider, users).loadEntry()
        assertEquals(fetched.id, stored?.id)
        assertEquals("agent@example.com", stored?.email)

        val credits = CreditsRepository(api, backend.db.zenraNexDao2())
        assertEquals(SuccessResult(Unit), FetchCreditsUseCase(credits, SessionProvider(session.prefs)).loadCredits())
        // The backend's count of 3 must appear through stateMapper() once loadCredits has
        // succeeded.
        assertEquals(3, (credits.stateMapper().first() as CreditsDomainModel).getPropertyCredits())
        DecrementCreditsUseCase(credits).decrementCounter()
        // One decrement lowers 3 to 2, read here from the repository's source rather than from
        // stateMapper().
        assertEquals(2, (credits.source.observe().first() as CreditsDomainModel).getPropertyCredits())
    }
}
