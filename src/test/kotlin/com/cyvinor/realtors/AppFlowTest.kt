package com.cyvinor.realtors

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.config6.BACKEND_URL_PROPERTY
import backend.Album
import backend.BackendServer
import backend.Media
import backend.MediaVersion
import backend.StoredObject
import com.cyvinor.realtors.presentation.MainActivity
import com.segment.analytics.Analytics
import java.io.ByteArrayOutputStream
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import testsupport.DeviceGeocoder
import testsupport.StandInPlayStore
import testsupport.agentSeed

/**
 * Drives the app from its start (MainActivity against the backend stand-in) through its screens'
 * semantics: launch, click by label, type into a labelled field, read the visible text.
 */
abstract class AppFlowTest {
    protected lateinit var activity: MainActivity

    @After
    fun tearDown() {
        // Runs what the last round queued on the main looper, compose's snapshot notifications
        // among them: one left queued when the sandbox resets would mute compose in the next test.
        // Frames a test paused stay paused for the next one otherwise. The screens go first, and
        // the frame they last asked for is run: compose asks for no other while one is pending,
        // and a pending one dropped with the sandbox's looper would leave the next test's screens
        // without frames (an endless animation always has one pending).
        controller?.pause()?.stop()?.destroy()
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        stopKoin()
        resetAppSingletons()
    }

    /** Starts the backend stand-in from [seed] (the Play Store stand-in stocked from it, then [prepare]), launches the app and goes through the welcome pages. */
    protected fun start(seed: String = agentSeed(), prepare: (BackendServer) -> Unit = {}) {
        grantInstallPermissions()
        System.setProperty(BACKEND_URL_PROPERTY, BackendServer.start(seed).also(StandInPlayStore::stock).also(prepare).baseUrl)
        launch()
        listOf("Start", "Next", "Next", "Next", "Next", "Get started").forEach(::click)
    }

    /** Signs in the stand-in's agent from the sign-in choice. */
    protected fun signIn() {
        click("Sign in")
        type("E-mail", "agent@example.com")
        type("Password", "s3cret")
        click("Sign in")
    }

    private var controller: ActivityController<MainActivity>? = null

    /** Launches MainActivity; one launched before is closed first (its window would still answer nodes()). */
    protected fun launch() {
        controller?.pause()?.stop()?.destroy()
        wakeComposeDispatcher()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller!!.get()
        idle()
    }

    /**
     * Compose's main dispatcher lives as long as the sandbox: a dispatch or frame that an io thread
     * handed it just before the last test's looper was reset is lost with that looper, and, still
     * marked pending, it posts no other, so no screen of this test would compose. Its callback is
     * posted again (it runs what is queued and clears the marks).
     */
    private fun wakeComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
        dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        Handler(Looper.getMainLooper()).post(callback as Runnable)
    }

    // The sleeps give the io threads (the calls to the backend stand-in) their time. Compose lays out
    // (and composes lazy lists' items) when a frame is drawn, which Robolectric does not do: each
    // round lays the roots out, as compose's own test rule does.
    protected fun idle() = repeat(30) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        roots().filter { it.view.isAttachedToWindow }.forEach { it.measureAndLayoutForTest() }
        Thread.sleep(20)
    }

    /** Idles until done() holds (the list's sorting and mapping run on background dispatchers), at most ten rounds. */
    protected fun waitFor(done: () -> Boolean) = repeat(10) { if (!done()) idle() }

    /** Every window's compose roots: a bottom sheet is a window of its own beside the activity's. */
    private fun roots(): List<ViewRootForTest> {
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.toList().flatMap { roots(it as View) }
    }

    protected fun nodes(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() + children.flatMap { it.texts() }

    protected fun text() = visibleText(activity.window.decorView)

    protected fun SemanticsNode.labels(): List<String> =
        config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + children.flatMap { it.labels() }

    /** Clicks the node showing or described by label (icons are described). */
    protected fun press(label: String) {
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && label in it.labels() }
            .config[SemanticsActions.OnClick].action?.invoke()
        idle()
    }

    /** The clickable node that shows label. */
    protected fun clickable(label: String) =
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && label in it.texts() }

    protected fun click(label: String) {
        clickable(label).config[SemanticsActions.OnClick].action?.invoke()
        idle()
    }

    /** Types value into the text field labelled label. */
    protected fun type(label: String, value: String) {
        val field = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null && label in it.texts() }
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        idle()
    }

    /** From home, "New property": names the album in the create sheet and creates it. */
    protected fun createAlbum(name: String) {
        click("New property")
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action?.invoke(AnnotatedString(name))
        idle()
        click(activity.getString(R.string.address_action_label))
    }

    /** Opens the first of the album's two media tiles (long-clickable: they start the selection) in its details. */
    protected fun openFirstMedia() {
        fun tiles() = nodes().filter { it.config.getOrNull(SemanticsActions.OnLongClick) != null }
        waitFor { tiles().size == 2 }
        tiles().first().config[SemanticsActions.OnClick].action?.invoke()
        waitFor { "Good result" in text() }
    }

    /** Tells the network callbacks the app registered (image loading's among them) of the device's network, which Robolectric does not. */
    protected fun online() {
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    }

    /** Puts the device, with the location permission held, at Place Flagey 5, Ixelles (the Geocoder stand-in's place); that name. */
    protected fun placeDeviceAtFlagey(): String {
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 50.83; longitude = 4.37; accuracy = 5f })
        DeviceGeocoder.addresses = listOf(Address(Locale.FRANCE).apply { subThoroughfare = "5"; thoroughfare = "Place Flagey"; locality = "Ixelles" })
        return "Place Flagey 5, Ixelles"
    }

    /** Clicks the "location icon" itself (what stands around it is clickable too) and waits for [place] in a text field. */
    protected fun useCurrentLocation(place: String) {
        nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("location icon") }
            .config[SemanticsActions.OnClick].action?.invoke()
        waitFor { nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == place } }
    }

    /** Flushes the app's analytics client; the events of [type] the stand-in then holds. */
    protected fun sentEvents(stub: BackendServer, type: String): List<JsonObject> {
        fun sent() = stub.state.analytics.toList().filter { it["type"]?.jsonPrimitive?.content == type }
        Analytics.with(activity).flush()
        repeat(50) { if (sent().isEmpty()) { Thread.sleep(100); idle() } }
        return sent()
    }

    /** An album with two medias on the stand-in (their files on its CDN), opened from home. */
    protected fun openAlbumWithTwoMedias(seed: String = agentSeed(), prepare: (BackendServer) -> Unit = {}): BackendServer {
        lateinit var stub: BackendServer
        start(seed) { server ->
            stub = server
            val agent = server.state.users.first()
            server.state.albums += Album("album-0", "Rue Haute", "REF-0", Date(1_700_000_000_000L), agent.workspaceId, agent.identifier)
            repeat(2) { k ->
                server.state.media += Media("media-$k", "album-0", "photo$k.jpg", Date(1_700_000_000_000L + k), "MREF-$k", "mobile")
                    .apply { versions += MediaVersion("v-$k", "media/media-$k/v$k", "media/media-$k/v$k", Date(), "original") }
                val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
                server.state.objects["media/media-$k/v$k"] = StoredObject(jpeg.toByteArray(), "image/jpeg")
            }
            prepare(server)
        }
        signIn()
        waitFor { "Rue Haute" in text() }
        click("Rue Haute")
        return stub
    }
}
