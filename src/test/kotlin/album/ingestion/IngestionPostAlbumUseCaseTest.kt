/*
 * An OkHttp interceptor in front of the signed-in client answers every POST to the album creation
 * path with a 410, without reaching the backend, and lets every other request through.
 * IngestionPostAlbumUseCase is built over that client, an album is created locally, and
 * createAlbumWithMedia runs with no media. The test then checks that exactly two POSTs were made
 * and that the result is an AlbumNotFoundError.
 */
package album.ingestion

import album3.AlbumRemoteDataSource
import album3.MediaRepository
import analytics.EventTracker
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.album.errors.AlbumNotFoundError
import app.album.repository.AlbumRepository
import app.album.sync.AccountLookup
import app.album.sync.AlbumCoverUploader
import app.album.sync.AlbumStatusSync
import app.album.sync.CreateAlbumUseCase
import app.album.sync.FetchAlbumsUseCase
import app.album.sync.IoDispatcher
import app.album.sync.MediaFailureChecker
import app.album.sync.UpsertMediaContinuation
import app.analytics3.WorkspaceSessionTracker
import app.auth.AuthTokenSource
import app.config3.ConfigFlowProvider
import app.configsource.ConfigSource
import app.context.ContextHolder
import app.credits2.CreditsRepository
import app.credits2.FetchCreditsUseCase
import app.flow.SessionFlowProvider
import app.licence.LicenceFetcher
import app.media5.ZenraNexRepository
import app.network.api.WorkspaceApi
import app.retry.RetryPolicy
import app.retry.SubscriptionStore
import app.settings.CachedEntryLoader
import app.state2.ErrorResult
import app.state2.SuccessResult
import app.user2.UserRepository
import app.util2.PrefsHolder
import app.util2.SessionProvider
import app.util2.SettingsStore
import app.workspace.WorkspaceLocalSource
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.TestBackend
import userdata.UserApiImpl

/**
 * An album the backend keeps answering as not found (410) when it is created is retried once under
 * a new reference, then given up with AlbumNotFoundError.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IngestionPostAlbumUseCaseTest {
    private lateinit var backend: TestBackend

    @Before
    fun start() {
        backend = TestBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun anAlbumAlwaysAnsweredNotFoundIsRetriedOnceThenFails() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val session = backend.signIn()
        val userProvider = session.userProvider
        // This is atomic because the interceptor may run on an OkHttp thread rather than the test
        // thread.
        val posts = AtomicInteger()
        // The path is matched on method and encodedPath suffix, and encodedPath excludes any query
        // string. Each match is counted before the fake reply is built, so posts counts attempts
        // made.
        val client = session.client.newBuilder().addInterceptor { chain ->
            val request = chain.request()
            if (request.method == "POST" && request.url.encodedPath.endsWith("/customer/album")) {
                posts.incrementAndGet()
                // Response.Builder needs request, protocol, code and message set before build. The
                // JSON body gives the client a backend-style error payload to parse.
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(410).message("Gone")
                    .body("""{"code":410,"message":"album not found"}""".toResponseBody("application/json".toMediaType())).build()
            } else chain.proceed(request)
        }.build()
        // Only this rebuilt api passes through the interceptor; userProvider still comes from the
        // unmodified session.
        val api = backend.retrofit(backend.environment.baseUrls().suiteUrl, client).create(WorkspaceApi::class.java)
        val localSource = MediaRepository(context, backend.db.albumDao(), backend.db.albumInformationDao())
        val repository = AlbumRepository(localSource, AlbumRemoteDataSource(api))
        val medias = ZenraNexRepository(backend.db.zenraNexDao(), backend.db.mediaDao())
        val useCase = IngestionPostAlbumUseCase(
            AccountLookup(repository, userProvider),
            IoDispatcher(localSource),
            WorkspaceSessionTracker(
                EventTracker(ContextHolder(context)), SessionProvider(session.prefs), PrefsHolder(session.source),
                SessionFlowProvider(backend.db.configDao()), CachedEntryLoader(userProvider, UserRepository(backend.db.userDao(), UserApiImpl(api))),
                ConfigFlowProvider(ConfigSource(WorkspaceLocalSource(backend.db.networkDao()), api), SettingsStore(session.source)),
                AuthTokenSource(LicenceFetcher(RetryPolicy(api), SubscriptionStore(backend.db.zenraNexBatchDao()))),
            ),
            FetchAlbumsUseCase(repository, userProvider, AlbumStatusSync(repository, UpsertMediaContinuation(backend.db.albumDao()), MediaFailureChecker(medias))),
            AlbumCoverUploader(repository, userProvider),
            FetchCreditsUseCase(CreditsRepository(api, backend.db.zenraNexDao2()), SessionProvider(session.prefs)),
        )
        // The local album is created through the ordinary path, so createAlbumWithMedia starts
        // from a real stored row.
        val localId = (CreateAlbumUseCase(repository, userProvider)("12 Garden Lane", Date()) as SuccessResult).data
        val album = localSource.observeAlbum(localId).first()!!

        // withTimeoutOrNull gives null after 10 s instead of throwing, so a hang shows up as a
        // failed cast on ErrorResult below.
        val result = withTimeoutOrNull(10_000) { useCase.createAlbumWithMedia(album, emptyList()) }
        // 2 is the first attempt plus exactly one retry; any other number of retries changes this
        // count.
        assertEquals(2, posts.get())
        assertTrue((result as ErrorResult).error is AlbumNotFoundError)
    }
}
