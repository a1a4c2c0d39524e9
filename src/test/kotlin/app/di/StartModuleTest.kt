/*
 * Starts Koin with startModule and checks that what start-up and the view models ask for resolves
 * to working objects. The first test adds SessionProvider and UserProvider singletons over a test
 * preferences file. It then checks which concrete classes stand behind AccountStoreHolder and
 * EnvironmentConfig's build source. The second test exercises real behaviour: a toast posted
 * through JetPack2 shows up in NoticeQueue, the resolver returns app strings, and ClipboardHelper
 * writes the system clipboard.
 */
package app.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.logging.AccountStoreHolder
import app.logging.UserIdentifier
import app.notice.JetPack2
import app.notice.NoticeQueue
import app.notice.Toast
import app.state2.ClipboardHelper
import app.strings.DispatcherProvider
import app.strings.StringResolver
import app.util2.SessionProvider
import app.util2.UserProvider
import envprovider.EnvironmentConfig
import android.content.ClipboardManager
import com.cyvinor.realtors.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The start's Koin definitions resolve what CyvinorApplication.onCreate asks Koin for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartModuleTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun loggingDependenciesAndEnvironmentConfigResolve() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Mode 0 is MODE_PRIVATE; both providers read the same file.
        val prefs = app.getSharedPreferences("test", 0)
        // The providers come from the data layer's modules; the environment is the build's.
        val others = module {
            single { SessionProvider(prefs) }
            single { UserProvider(prefs) }
        }
        val koin = startKoin {
            androidContext(app)
            modules(others, startModule)
        }.koin
        // The is checks pin the concrete class bound to each type, not merely that something
        // resolves.
        assertTrue(koin.get<AccountStoreHolder>() is UserIdentifier)
        assertTrue(koin.get<EnvironmentConfig>().buildInfoSource is app.config6.BuildEnvironmentProvider)
    }

    @Test
    fun viewModelDependenciesResolve() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val koin = startKoin {
            androidContext(app)
            modules(startModule)
        }.koin
        // One notice queue: what a view model posts through JetPack2 is what the host observes.
        koin.get<JetPack2>().addToast("saved")
        // notices.value is read right after addToast, so the toast must land in the state
        // synchronously; each notice is cast to Toast to compare its message.
        assertEquals(listOf("saved"), koin.get<NoticeQueue>().notices.value.map { (it as Toast).message })
        // View models cast their DispatcherProvider to the app's string resolver.
        val strings = koin.get<DispatcherProvider>() as StringResolver
        assertEquals(app.getString(R.string.copied_to_clipboard), strings.getString(R.string.copied_to_clipboard))
        koin.get<ClipboardHelper>().copyToClipboard("text")
        // The clipboard is read back from the system service itself, so the helper must have set a
        // primary clip whose first item holds the text.
        assertEquals("text", (app.getSystemService("clipboard") as ClipboardManager).primaryClip!!.getItemAt(0).text)
    }
}
