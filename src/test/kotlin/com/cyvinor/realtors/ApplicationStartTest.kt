package com.cyvinor.realtors

import androidx.test.core.app.ApplicationProvider
import app.logging.AccountStoreHolder
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The application's start: Koin with the app's module list, then the logging dependencies. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
// A sandbox of its own: the analytics library's singleton is static and set once per class loader.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ApplicationStartTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun startsTheAppGraph() {
        grantInstallPermissions()
        val application = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(application is CyvinorApplication)
        assertTrue(GlobalContext.get().get<AccountStoreHolder>() is app.logging.UserIdentifier)
    }
}
