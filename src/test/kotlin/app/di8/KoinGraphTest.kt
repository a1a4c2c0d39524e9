/*
 * Loads AppModule.module into Koin alongside a WorkspaceApi built as a dynamic proxy whose every
 * call returns null. It then resolves each definition the module holds by its primary type and
 * qualifier, and fails with the definition's description on a null. Finally the AlbumRepository
 * binding must be the AlbumRepositoryHolder singleton and carry the very proxy.
 */
package app.di8

import albumapi.AlbumRepository
import albumdata.AlbumRepositoryHolder
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.network.api.WorkspaceApi
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The module holders that compile, loaded into one Koin application: each of their definitions
 * resolves (checkModules-style), and the album repository is reached through its bound interface.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinGraphTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun everyDefinitionOfTheCompiledHoldersResolves() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The workspace API comes from the network module (app.defaults.ModuleLambda), still out.
        val api = Proxy.newProxyInstance(
            WorkspaceApi::class.java.classLoader, arrayOf(WorkspaceApi::class.java)
        ) { _, _, _ -> null } as WorkspaceApi
        val network = module { single { api } }
        val holders = listOf(AppModule.module)
        val koin = startKoin {
            androidContext(app)
            modules(listOf(network) + holders)
        }.koin
        for (holder in holders) {
            // mappings holds one factory per registered key, so a definition bound to extra types
            // can be visited more than once.
            for (factory in holder.mappings.values) {
                val definition = factory.beanDefinition
                // definition.toString() as the message names the definition whose lookup came back
                // null.
                assertNotNull(definition.toString(), koin.get<Any>(definition.primaryType, definition.qualifier))
            }
        }
        val repository = koin.get<AlbumRepository>()
        assertSame(koin.get<AlbumRepositoryHolder>(), repository)
        // The holder's repository field must be the exact proxy registered in the network module.
        assertSame(api, (repository as AlbumRepositoryHolder).repository)
    }
}
