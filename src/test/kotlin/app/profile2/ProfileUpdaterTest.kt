/*
 * Runs a profile save end to end against TestBackend under Robolectric. A signed-in session
 * supplies the user provider and API, and UserRepository joins the backend's user DAO with a user
 * API. ResultResolver runs before CachedEntryLoader and ProfileSource read the user. The edited
 * profile then goes through ProfileUpdater, and the outcome is checked three ways: the result
 * type, a repository fetch by id, and the cache entry.
 */
package app.profile2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.config6.BuildEnvironmentProvider
import app.network.api.LocaleApi
import app.settings.CachedEntryLoader
import app.settings.ResultResolver
import app.state2.SuccessResult
import app.user.UserDomainModel
import app.user2.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import userdata.UserApiImpl
import testsupport.TestBackend

/**
 * My profile: the profile built from the cached user and the backend's country and locale lists is
 * saved with a new name and phone (PATCH customer/user/{id}); the backend and the cached user both
 * hold the change.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileUpdaterTest {
    /**
     * Recreated before each test and stopped after it, so tests share no server or database state.
     */
    private lateinit var backend: TestBackend

    @Before
    fun start() {
        backend = TestBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun profileIsSavedToBackendAndCache() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val environment = BuildEnvironmentProvider(context)
        val urls = environment.baseUrls()
        val session = backend.signIn()
        val userProvider = session.userProvider
        val api = session.api
        val users = UserRepository(backend.db.userDao(), UserApiImpl(api))

        // Called before the cached loader and ProfileSource are built so the signed-in user is
        // resolved first; the !! below turns a null profile into an immediate test failure.
        ResultResolver(userProvider, users).resolve()
        val cached = CachedEntryLoader(userProvider, users)
        val profile = ProfileSource(cached, backend.retrofit(urls.suiteUrl).create(LocaleApi::class.java))()!!

        val saved = ProfileUpdater(users, cached)(profile.copy(firstname = "Camille", phone = "+33612345678"))

        assertTrue(saved is SuccessResult)
        // Only firstname and phone were changed on the copy, so these two fields are enough to
        // show the save reached the repository; the cache is checked separately through loadEntry.
        val remote = (users.fetchUser(profile.id) as SuccessResult).data as UserDomainModel
        assertEquals("Camille", remote.firstname)
        assertEquals("+33612345678", remote.phoneNumber)
        assertEquals("Camille", cached.loadEntry()?.firstname)
    }
}
