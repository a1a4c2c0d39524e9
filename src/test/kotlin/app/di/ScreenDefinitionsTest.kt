/*
 * Starts Koin with startModule alone and emits a permission request through StateCollector. The
 * same object must then arrive on the requests flow of the PermissionRequestDataSource singleton.
 * Collection begins before the emit so the value has a subscriber waiting.
 */
package app.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.collect.StateCollector
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import permission.data.PermissionRequestDataSource
import permission.request.PermissionRequestDomainModel

/** The screens' permission sender (StateCollector) reaches the one data source the activity reads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenDefinitionsTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun stateCollectorEmitsToTheSharedDataSource() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val koin = startKoin {
            androidContext(app)
            modules(startModule)
        }.koin
        // UNDISPATCHED runs the block up to its suspension in first() right away, so the collector
        // is subscribed before emit; with a default start inside runBlocking the emit would run
        // first, and the request could be missed if the flow doesn't replay.
        val received = async(start = CoroutineStart.UNDISPATCHED) { koin.get<PermissionRequestDataSource>().requests.first() }
        val request = PermissionRequestDomainModel("android.permission.CAMERA", {}, {})
        koin.get<StateCollector>().emit(request)
        // assertSame needs the identical object, so the request passes through unchanged and both
        // sides must reach one shared data source.
        assertSame(request, received.await())
    }
}
