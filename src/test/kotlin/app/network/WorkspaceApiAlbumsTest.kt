/*
 * Exercises WorkspaceApi on a TestBackend session. The first test signs in, reads the workspace id
 * from the session preferences, creates an album and expects the album list to hold exactly that
 * album. The second reads the workspace, its credits and its app customization for workspace
 * "ws-1". Both tests go through NetworkCalls.requestWithOptionalCallback with identity callbacks
 * and cast the SuccessResult data.
 */
package app.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthHeaderInterceptor
import app.config6.BuildEnvironmentProvider
import app.network.api.WorkspaceApi
import app.network.models.AlbumApiModel
import app.network.models.CreditsApiModel
import app.network.models.UploadResponse
import app.network.models.AlbumRequestApiModel
import app.state2.SuccessResult
import app.common.getValueOrNull
import app.util2.SessionTokenProcessor
import app.util2.SessionProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sdk.config.WorkspaceConfigApiModel
import testsupport.TestBackend

/**
 * Sign-in tokens stored in the session preferences and read by SessionTokenProcessor; an album
 * created through WorkspaceApi on the authenticated client (AuthHeaderInterceptor with the stored
 * access token and workspace id) appears in the album list the backend stand-in gives.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WorkspaceApiAlbumsTest {
    private lateinit var backend: TestBackend

    @Before
    fun startBackend() {
        backend = TestBackend()
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun createdAlbumIsListed() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val environment = BuildEnvironmentProvider(context)
        val urls = environment.baseUrls()

        // signIn() stores the tokens and workspace id in session.prefs and gives an api already on
        // the authenticated client.
        val session = backend.signIn()
        // The session must hold workspace id ws-1, which the second test also passes explicitly.
        assertEquals("ws-1", SessionProvider(session.prefs).getWorkspaceId().getValueOrNull())

        val api = session.api

        val created = NetworkCalls.requestWithOptionalCallback(
            api.createAlbum(AlbumRequestApiModel("12 Garden Lane", "REF-12")),
            { album: AlbumApiModel -> album },
            message = "Creating album",
        )
        val album = (created as SuccessResult).data as AlbumApiModel

        val listed = NetworkCalls.requestWithOptionalCallback(
            api.getAlbums(50, "", 1, "", "desc", ""),
            { albums: ArrayList<AlbumApiModel> -> albums },
            message = "Fetching albums",
        )
        // The callback yields an ArrayList; the unchecked cast reads it as List<AlbumApiModel>.
        @Suppress("UNCHECKED_CAST")
        val albums = (listed as SuccessResult).data as List<AlbumApiModel>
        assertEquals(listOf(album.uuid), albums.map { it.uuid })
        // single() also fails if more than one album came back.
        assertEquals("12 Garden Lane", albums.single().name)
    }

    @Test
    fun workspaceCreditsAndCustomizationAreRead() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val environment = BuildEnvironmentProvider(context)
        val urls = environment.baseUrls()
        // A fresh signIn() is made for each test; here its client is paired with the suite URL
        // instead of using session.api.
        val client = backend.signIn().client
        val api = backend.retrofit(urls.suiteUrl, client).create(WorkspaceApi::class.java)

        val workspace = NetworkCalls.requestWithOptionalCallback(api.getWorkspace("ws-1"), { it: UploadResponse -> it }, message = "Fetching workspace")
        val model = (workspace as SuccessResult).data as UploadResponse
        assertEquals("Agency", model.name)
        // The feature flags and watermark fields are nullable; a missing object gives null and
        // fails the equality check.
        assertEquals(true, model.features?.referralProgram)
        assertEquals(false, model.isReferred)
        assertEquals(false, model.watermark?.isWatermarkMandatory)

        val credits = NetworkCalls.requestWithOptionalCallback(api.getWorkspaceCredits("ws-1"), { it: CreditsApiModel -> it }, message = "Fetching credits")
        assertEquals(3, ((credits as SuccessResult).data as CreditsApiModel).propertyCredit)

        val customization = NetworkCalls.requestWithOptionalCallback(
            api.getWorkspaceAppCustomization("ws-1"),
            { it: WorkspaceConfigApiModel -> it },
            message = "Fetching work config",
        )
        // Only success is checked for the customization, not its contents.
        assertTrue(customization is SuccessResult)
    }
}
