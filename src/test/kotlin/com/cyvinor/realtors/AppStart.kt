package com.cyvinor.realtors

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLooper
import testsupport.StandInBillingBuilder
import testsupport.StandInPlayStore

/**
 * The README's start command (not part of the test suite): builds CyvinorApplication and
 * MainActivity under Robolectric, runs the activity to RESUMED, prints the visible text of the
 * screen and saves a PNG of it to build/app/target/start.png. The backend is the stand-in server
 * (stubs/backend) on this machine.
 */
class AppStart {
    @Test
    fun start() {
        val missing = listOf(
            "com.cyvinor.realtors.CyvinorApplication",
            "com.cyvinor.realtors.presentation.MainActivity",
        ).filter { runCatching { Class.forName(it) }.isFailure }
        assertTrue("The start chain is still out of the build: $missing", missing.isEmpty())
        val result = JUnitCore.runClasses(AppStartRun::class.java)
        result.failures.forEach { println(it.trace) }
        assertTrue("The app did not start", result.wasSuccessful())
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
// The Play Store is the stand-in (testsupport/StandInPlayStore.kt), stocked from the same seed.
@Config(shadows = [StandInBillingBuilder::class])
class AppStartRun {
    @Test
    fun run() {
        grantInstallPermissions()
        // The app's backend is the stand-in in stubs/backend, seeded from BACKEND_SEED (a file or JSON).
        val backend = backend.BackendServer.start(System.getenv("BACKEND_SEED") ?: "{}")
        StandInPlayStore.stock(backend)
        System.setProperty(app.config6.BACKEND_URL_PROPERTY, backend.baseUrl)
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName("com.cyvinor.realtors.presentation.MainActivity") as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass).setup().get()
        repeat(20) { ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(20) }
        val root = activity.window.decorView
        println("--- screen text ---")
        visibleText(root).forEach(::println)
        println("-------------------")
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $png")
    }
}

/**
 * What a device grants at install: the manifest's normal permissions (the analytics client checks
 * INTERNET when the application starts). Called before the application is created (LazyApplication).
 */
fun grantInstallPermissions() {
    val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
    val shadow = org.robolectric.shadow.api.Shadow.extract<Any>(instrumentation)
    shadow.javaClass.getDeclaredMethod("grantPermissions", Array<String>::class.java)
        .apply { isAccessible = true }
        .invoke(shadow, arrayOf(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE))
}

/** The visible text of a view tree, Compose semantics included (the start command and the start test). */
fun visibleText(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is ViewRootForTest -> semanticsText(view.semanticsOwner.unmergedRootSemanticsNode)
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
    else -> emptyList()
}

private fun semanticsText(node: SemanticsNode): List<String> =
    (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()) +
        node.children.flatMap(::semanticsText)

/**
 * Undoes what CyvinorApplication installs once per class loader (WorkManager, the analytics
 * singleton, the file provider's roots), so that the next test in the sandbox can start the app again.
 */
fun resetAppSingletons() {
    androidx.work.impl.WorkManagerImpl.setDelegate(null)
    val singleton = com.segment.analytics.Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }
    val analytics = singleton.get(null) as com.segment.analytics.Analytics?
    singleton.set(null, null)
    // Frees the client's tag, which the library allows once per process.
    analytics?.shutdown()
    analyticsclient.AnalyticsClient::class.java.getDeclaredField("installed").apply { isAccessible = true }.set(analyticsclient.AnalyticsClient, null)
    // Coil's image loader follows the network of the application it was built for.
    coil.Coil.reset()
    // FileProvider keeps each authority's roots (in the last test's data directory).
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    // CameraX keeps the cameras it found (none, without the stand-in camera) for the next test.
    androidx.camera.lifecycle.ProcessCameraProvider.shutdown().get(10, java.util.concurrent.TimeUnit.SECONDS)
}
