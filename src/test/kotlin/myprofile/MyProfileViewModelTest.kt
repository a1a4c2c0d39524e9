package myprofile

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.config6.BuildEnvironmentProvider
import app.network.api.LocaleApi
import app.profile2.ProfileSource
import app.profile2.ProfileUpdater
import app.settings.CachedEntryLoader
import app.settings.ResultResolver
import app.state2.ClipboardHelper
import app.user2.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profile.ui.OnButtonClicked
import profile.ui.OnFirstnameChanged
import profile.ui.Success
import testsupport.TestBackend
import userdata.UserApiImpl

/**
 * My profile: the screen's first load shows the signed-in user's profile as the form; a changed
 * first name is saved with the form's button, and the cached user holds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyProfileViewModelTest {
    private lateinit var backend: TestBackend

    @Before
    fun start() {
        backend = TestBackend()
    }

    @After
    fun stop() = backend.stop()

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Test
    fun theFormShowsTheProfileAndSavesAChangedName() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val urls = BuildEnvironmentProvider(context).baseUrls()
        val session = backend.signIn()
        val users = UserRepository(backend.db.userDao(), UserApiImpl(session.api))
        runBlocking { ResultResolver(session.userProvider, users).resolve() }
        val cached = CachedEntryLoader(session.userProvider, users)
        val viewModel = MyProfileViewModel(
            ProfileSource(cached, backend.retrofit(urls.suiteUrl).create(LocaleApi::class.java)),
            ProfileUpdater(users, cached),
            ClipboardHelper(context),
        )

        runBlocking { MyProfileLaunchEffect(viewModel, context, null)(this) }
        waitUntil { viewModel.viewState.value is Success }
        val email = runBlocking { cached.loadEntry()!!.email }
        assertEquals(email, (viewModel.viewState.value as Success).data.email)

        viewModel.handleInteractions(OnFirstnameChanged("Camille"))
        val form = (viewModel.viewState.value as Success).data
        assertEquals("Camille", form.firstname)
        viewModel.handleInteractions(
            OnButtonClicked(
                form.id, form.reference, form.email, form.firstname, form.lastname, form.phone,
                form.phoneCountry.countryCode, form.country, form.locale,
            )
        )
        waitUntil { !(viewModel.viewState.value as Success).data.isButtonLoading }
        assertEquals("Camille", runBlocking { cached.loadEntry()?.firstname })
    }
}
