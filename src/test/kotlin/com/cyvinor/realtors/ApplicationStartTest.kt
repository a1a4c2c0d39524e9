package com.cyvinor.realtors

import androidx.test.core.app.ApplicationProvider
import app.config6.BACKEND_URL_PROPERTY
import app.logging.AccountStoreHolder
import backend.BackendServer
import com.cyvinor.realtors.presentation.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLooper

/**
 * The app's start: Koin with the app's module list and the logging dependencies, then MainActivity's
 * host, its splash and the welcome screen for a user who never signed in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
// A sandbox of its own: the analytics library's and WorkManager's singletons are static and set once per class loader.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ApplicationStartTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun startsTheAppUpToTheWelcomeScreen() {
        grantInstallPermissions()
        System.setProperty(BACKEND_URL_PROPERTY, BackendServer.start("{}").baseUrl)
        val application = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(application is CyvinorApplication)
        assertTrue(GlobalContext.get().get<AccountStoreHolder>() is app.logging.UserIdentifier)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        val text = visibleText(activity.window.decorView)
        assertTrue("$text", activity.getString(R.string.onboarding_button) in text)
    }
}
