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
 * What is known not to resolve (README, "Left out of the build"): the file facade IndexedLambda 23
 * registers (no instance), the album syncer's store and the gallery's feature flags (no class is known
 * to be them); the workers take their parameters from WorkManager.
 */
private val knownUnresolved = setOf("app.model2.FeedbackScreens", "app.sync.AlbumSyncer")

/** Each root definition of the app's Koin graph that can't be created, by its type. */
private fun unresolvedDefinitions(): List<String> {
    val koin = GlobalContext.get()
    return koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        .filter { it.primaryType.java.name !in knownUnresolved && !androidx.work.ListenableWorker::class.java.isAssignableFrom(it.primaryType.java) }
        .filter { runCatching { koin.get<Any>(it.primaryType, it.qualifier) }.isFailure }
        .map { it.primaryType.java.name }
}

/**
 * The app's start: Koin with the app's module list (every definition resolves) and the logging dependencies, then MainActivity's
 * host, its splash and the welcome screen for a user who never signed in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
// A sandbox apart from the other tests' (native graphics), shared with AccountFlowTest.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ApplicationStartTest {
    @After
    fun tearDown() {
        stopKoin()
        resetAppSingletons()
    }

    @Test
    fun startsTheAppUpToTheWelcomeScreen() {
        grantInstallPermissions()
        System.setProperty(BACKEND_URL_PROPERTY, BackendServer.start("{}").baseUrl)
        val application = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(application is CyvinorApplication)
        assertTrue(GlobalContext.get().get<AccountStoreHolder>() is app.logging.UserIdentifier)
        val unresolved = unresolvedDefinitions()
        assertTrue(unresolved.toString(), unresolved.isEmpty())

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The sleeps give the io threads (the splash's config calls to the stand-in) their time.
        repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        // The screens read their strings through the localization SDK's wrapped resources.
        assertTrue(activity.resources is app.quarobex.LocalizedResources)
        val text = visibleText(activity.window.decorView)
        assertTrue("$text", activity.getString(R.string.onboarding_button) in text)
    }
}
