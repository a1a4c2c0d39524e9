package billing.consume

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthHeaderInterceptor
import app.config6.BACKEND_URL_PROPERTY
import app.config6.BuildEnvironmentProvider
import app.environment.accountUrl
import app.network.NetworkCalls
import app.network.api.AuthApi
import app.network.api.WorkspaceApi
import app.network.models.SignInRequestApiModel
import app.network.models.SignInResponseApiModel
import app.prefs.PreferenceWatcher
import app.state2.ErrorResult
import app.state2.SuccessResult
import app.store.PreferenceStore
import app.upload3.BillingRemoteDataSource
import app.upload3.SyncFlowSource
import app.util2.AccessTokenProvider
import app.util2.IngestOwner
import app.util2.IngestionErrorCode
import app.util2.SessionProvider
import app.util2.SessionTokenProcessor
import app.util2.TokenStore
import app.util2.UserIdStore
import app.util2.UserProvider
import app.util2.WorkspaceOwner
import backend.BackendServer
import billingerrors.ProductFetchError
import billingdata.BillingApi
import billingdata.BillingBackend
import com.cyvinor.realtors.persistence.PersistentDataBase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The backend's products are fetched, but without a Play store to price them nothing is offered:
 * the product table stays empty and the paywall shows nothing to buy.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FetchProductsUseCaseTest {
    private lateinit var server: BackendServer
    private lateinit var db: PersistentDataBase
    private val json = Json { ignoreUnknownKeys = true }

    @Before
    fun start() {
        server = BackendServer.start(
            """{"workspaces":[{"uuid":"ws-1","name":"Agency","credits":3}],
               "users":[{"email":"agent@example.com","password":"s3cret","workspace":"ws-1"}],
               "products":[{"id":"p-1","name":"Monthly","productId":"plan_monthly","monthlyPropertyCredit":10,"initialPropertyCreditBonus":5}]}""",
        )
        System.setProperty(BACKEND_URL_PROPERTY, server.baseUrl)
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), PersistentDataBase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun stop() {
        db.close()
        System.clearProperty(BACKEND_URL_PROPERTY)
        server.stop()
    }

    private fun retrofit(baseUrl: String, client: OkHttpClient = OkHttpClient()) = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()

    @Test
    fun productsWithoutStorePricesAreNotOffered() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val environment = BuildEnvironmentProvider(context)
        val urls = environment.baseUrls()
        val signIn = NetworkCalls.requestWithOptionalCallback(
            retrofit(urls.accountUrl).create(AuthApi::class.java).login(SignInRequestApiModel("agent@example.com", "s3cret")),
            { response: SignInResponseApiModel -> response },
            message = "Signing in",
        )
        val tokens = (signIn as SuccessResult).data as SignInResponseApiModel
        val session = PreferenceWatcher(context)
        val source = lazy<PreferenceStore> { session }
        TokenStore(source).preferences.provider.sharedPreferences().edit()
            .putString("c1e1e45c-92b6-11ee-b9d1-0242ac120002", tokens.accessToken).apply()
        UserIdStore(source).preferences.provider.sharedPreferences().edit()
            .putString("c1005e82-2970-4c53-b02c-67f21df6b8c2", tokens.idToken).apply()
        val prefs = session.getPrefs()
        SessionTokenProcessor(AccessTokenProvider(prefs), IngestionErrorCode(source), IngestOwner(source), WorkspaceOwner(source))
            .processTokens()
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthHeaderInterceptor(AccessTokenProvider(prefs), SessionProvider(prefs), UserProvider(prefs), environment))
            .build()
        val api = retrofit(urls.suiteUrl, client).create(WorkspaceApi::class.java)
        val products = db.mediaDaoHolder()
        val billing = BillingApi(BillingBackend(api), BillingRemoteDataSource(context), SyncFlowSource(products))

        val result = withTimeout(20_000) { FetchProductsUseCase(billing).execute() }

        // The backend answered (no ProductFetchError); the store could not price the products.
        assertTrue((result as ErrorResult).error !is ProductFetchError)
        val rows = products.database.query("SELECT COUNT(*) FROM product", null).use { it.moveToFirst(); it.getInt(0) }
        assertEquals(0, rows)
    }
}
