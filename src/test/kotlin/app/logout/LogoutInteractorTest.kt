/*
 * Runs LogoutInteractor.logout against a real preference store and an in-memory Room database
 * seeded by hand, then checks that both were emptied. The interactor gets the same store (through
 * lazyOf) and DAOs from the same database the assertions read, so anything it clears is visible
 * here.
 */
package app.logout

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import analytics.EventTracker
import app.analytics3.ModelWrapper
import app.context.ContextHolder
import app.prefs.PreferenceWatcher
import app.util2.PreferencesProvider
import com.cyvinor.realtors.persistence.PersistentDataBase
import com.segment.analytics.Analytics
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Logout drops the stored session tokens and empties the session tables (credits here). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogoutInteractorTest {
    @Test
    fun logoutClearsTokensAndCredits() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
        // Installs a Segment Analytics singleton for the application before the tracker chain
        // below is built.
        Analytics.setSingletonInstance(Analytics.Builder(app, "test-write-key").build())
        val store = PreferenceWatcher(app)
        // commit() writes synchronously, so the value is in place before logout runs.
        store.getPrefs().edit().putString("c1e1e45c-92b6-11ee-b9d1-0242ac120002", "access").commit()
        val db = Room.inMemoryDatabaseBuilder(app, PersistentDataBase::class.java).build()
        // Raw SQL seeds one credits row without going through a DAO; after logout, COUNT(*) must
        // be 0.
        db.openHelper.writableDatabase.execSQL("INSERT INTO credits (id, next_renew_date, property_count) VALUES (1, NULL, 3)")

        LogoutInteractor(
            ModelWrapper(EventTracker(ContextHolder(app))),
            PreferencesProvider(lazyOf(store)),
            db.zenraNexBatchDao(), db.zenraNexDao2(), db.albumInformationDao(), db.networkDaoHolder(),
        ).logout()

        assertNull(store.getPrefs().getString("c1e1e45c-92b6-11ee-b9d1-0242ac120002", null))
        // Reads the count directly from the open helper; use closes the cursor after the single
        // row is read.
        val count = db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM credits").use { it.moveToFirst(); it.getInt(0) }
        assertEquals(0, count)
        db.close()
    }
}
