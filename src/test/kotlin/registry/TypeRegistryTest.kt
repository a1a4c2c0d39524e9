/*
 * Starts Koin with a base module that supplies a LocaleApi and dispatchers, alongside
 * TypeRegistry.types. It then resolves ProfileViewModel and checks that the view model's
 * repository and its settings' source are the same instance. stopKoin after each test clears the
 * global context, so a later startKoin does not fail because one is already running.
 */
package registry

import android.app.Application
import app.coroutines.CoroutineDispatchers
import app.network.api.LocaleApi
import app.profile3.ProfileViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The locale picker's view model comes out of TypeRegistry's module, its settings store over its own repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TypeRegistryTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun profileViewModelResolvesWithOneRepository() {
        // A dynamic proxy answers every LocaleApi call with null, since only an instance is needed
        // for the object graph to resolve.
        val api = Proxy.newProxyInstance(LocaleApi::class.java.classLoader, arrayOf(LocaleApi::class.java)) { _, _, _ -> null } as LocaleApi
        val base = module {
            single { api }
            // Unconfined dispatchers run coroutines on the calling thread.
            single { CoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main) }
        }
        val koin = startKoin { modules(base, TypeRegistry.types) }.koin
        val viewModel = koin.get<ProfileViewModel>()
        assertSame(viewModel.repository, viewModel.settings.source)
    }
}
