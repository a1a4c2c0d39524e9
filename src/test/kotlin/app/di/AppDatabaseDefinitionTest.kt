/*
 * Registers two Koin singletons built by FactoryLambda kinds 18 and 26. It checks that the
 * database one creates its file on disk and that the DAO belongs to that same database instance.
 */
package app.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.album.db.CreditsDao
import com.cyvinor.realtors.persistence.PersistentDataBase
import factories.FactoryLambda
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Koin definitions of the database: kind 18 opens the "app_database" file, 26 hands out its DAO. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseDefinitionTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun databaseDefinitionOpensAppDatabaseFile() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val koin = startKoin {
            androidContext(app)
            modules(module {
                // Each definition hands its Koin scope and parameters to the lambda and casts the
                // Any it returns to the registered type.
                single { FactoryLambda(18).invoke(this, it) as PersistentDataBase }
                single { FactoryLambda(26).invoke(this, it) as CreditsDao }
            })
        }.koin
        val db = koin.get<PersistentDataBase>()
        // The file only appears once the database is actually opened; asking for the writable
        // database forces that, so exists() can pass.
        db.openHelper.writableDatabase
        assertTrue(app.getDatabasePath("app_database").exists())
        // assertSame requires the DAO to hold the very instance registered as the database
        // singleton, not a second database.
        assertSame(db, koin.get<CreditsDao>().database)
    }
}
