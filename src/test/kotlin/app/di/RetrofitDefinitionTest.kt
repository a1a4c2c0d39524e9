/*
 * Wires the network definitions into Koin by hand over a fixed set of eight base URLs and checks
 * what kind 9 builds. The Retrofit client must use the fourth, suite, URL and run its calls on the
 * named unauthenticated OkHttp client. That client must speak only HTTP/1.1 with a 60-second read
 * timeout. Kinds 14 and 5 are registered so the later builders can resolve them, and the test
 * asserts nothing on them.
 */
package app.di

import android.app.Application
import app.environment.ConfigProvider
import app.environment.EnvironmentNetworkBaseUrlsDomainModel
import app.network.api.LocaleApi
import client.HttpClientFactory
import okhttp3.OkHttpClient
import okhttp3.Protocol
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The network definitions: kind 24 builds the unauthenticated OkHttp client, kind 9 the Retrofit
 * client on the suite URL over it, kind 18 the LocaleApi from that Retrofit client.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetrofitDefinitionTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun suiteRetrofitUsesSuiteUrlAndUnauthenticatedClient() {
        val urls = EnvironmentNetworkBaseUrlsDomainModel(
            "https://cdn.test/", "https://wm.test/", "https://mobile.test/", "https://suite.test/api/",
            "https://uam.test/", "https://upload.test/", "https://mive.test/", "https://description.test/",
        )
        val koin = startKoin {
            modules(module {
                // An inline ConfigProvider returns this fixed set, so the build's own environment
                // plays no part.
                single<ConfigProvider> { object : ConfigProvider { override fun baseUrls() = urls } }
                single { HttpClientFactory() }
                single { ModuleDefinition(14).invoke(this, it) as Ei.c_2 }
                single { ModuleDefinition(5).invoke(this, it) as Converter.Factory }
                // The qualifier names given here are the ones the test resolves by below, so the
                // Retrofit client and the OkHttp client are looked up under exactly these keys.
                single(named("okHttpNotAuthenticated")) { ModuleDefinition(24).invoke(this, it) as OkHttpClient }
                single(named("retrofitCyvinorSuiteNotAuthenticated")) { ModuleDefinition(9).invoke(this, it) as Retrofit }
                single { ModuleDefinition(18).invoke(this, it) as LocaleApi }
            })
        }.koin

        val retrofit = koin.get<Retrofit>(named("retrofitCyvinorSuiteNotAuthenticated"))
        val client = koin.get<OkHttpClient>(named("okHttpNotAuthenticated"))
        assertEquals("https://suite.test/api/", retrofit.baseUrl().toString())
        // When Retrofit is built on an OkHttpClient, callFactory returns that client, so sameness
        // shows no second client was made.
        assertSame(client, retrofit.callFactory())
        assertEquals(listOf(Protocol.HTTP_1_1), client.protocols)
        assertEquals(60_000, client.readTimeoutMillis)
        // Only shows that kind 18 can build LocaleApi from the Retrofit client; no request is
        // sent.
        assertNotNull(koin.get<LocaleApi>())
    }
}
