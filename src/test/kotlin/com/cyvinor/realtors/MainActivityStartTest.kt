package com.cyvinor.realtors

import app.config6.BACKEND_URL_PROPERTY
import backend.BackendServer
import com.cyvinor.realtors.presentation.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLooper

/** The app's start: MainActivity's host, its splash, then the welcome screen for a user who never signed in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityStartTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun opensTheWelcomeScreenWithoutASession() {
        grantInstallPermissions()
        System.setProperty(BACKEND_URL_PROPERTY, BackendServer.start("{}").baseUrl)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        val text = visibleText(activity.window.decorView)
        assertTrue("$text", activity.getString(R.string.onboarding_button) in text)
    }
}
