/*
 * Runs a floor replacement end to end against TestBackend. A signed-in client backs two Retrofit
 * services, built on the environment's suite and miveRel URLs, and StringSource joins the remote
 * and local data sources. FloorReplacer sends a 64×48 bitmap and polls through ResultPoller. The
 * test expects a success result and a FLOOR_REPLACEMENT entry under 7 in the local store, with a
 * URL on the backend's media CDN. Each test gets a fresh backend, stopped afterwards.
 */
package app.imageedit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import app.config6.BuildEnvironmentProvider
import app.environment.miveRelUrl
import app.media2.MiveRelLocalDatasource
import app.media2.MiveRelRemoteDatasource
import app.network.api.WorkspaceApi
import app.state2.SuccessResult
import com.cyvinor.realtors.core.network.services.MiveRelService
import edition.StringSource
import feature.event.EditionType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.TestBackend

/**
 * A floor replacement sent through FloorReplacer and MiveRelRemoteDatasource to the backend, polled
 * by ResultPoller until delivered, and kept for its media in the local store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FloorReplacerTest {
    private lateinit var backend: TestBackend

    @Before
    fun start() {
        backend = TestBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun floorReplacementIsGeneratedPolledAndKept() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The URLs come from the build's environment provider, so the services talk to whatever
        // backend that environment points at.
        val environment = BuildEnvironmentProvider(context)
        val urls = environment.baseUrls()
        val client = backend.signIn().client
        val datasource = MiveRelRemoteDatasource(
            context,
            backend.retrofit(urls.suiteUrl, client).create(WorkspaceApi::class.java),
            backend.retrofit(urls.miveRelUrl, client).create(MiveRelService::class.java),
        )
        val local = MiveRelLocalDatasource()
        val edits = StringSource(datasource, local)
        // NATIVE graphics mode gives the bitmap real pixel memory, so eraseColor actually fills it
        // before it is sent.
        val photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(120, 90, 60)) }

        // The first argument, 7, is the key the kept result is later found under in local.results.
        val result = FloorReplacer(edits, ResultPoller(edits)).replaceFloor(7, "media-1", "oak", photo)

        assertEquals(SuccessResult(Unit), result)
        val kept = local.results.value.getValue(7)
        assertEquals(EditionType.FLOOR_REPLACEMENT, kept.type)
        // The URL doubles as the failure message, so an unexpected host shows in the report.
        assertTrue(kept.url, kept.url.startsWith(backend.server.mediaCdnUrl))
    }
}
