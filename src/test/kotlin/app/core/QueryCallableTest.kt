/*
 * Runs QueryCallable against an in-memory Room database. An entity is written through one kind and
 * read back by id through another using a bound RoomSQLiteQuery. A user saved through the user DAO
 * is then read by a third kind handed a different DAO object. Each query is acquired with one
 * argument slot and bound before the callable runs.
 */
package app.core

import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import app.credits.CreditsEntityModel
import app.user.User
import app.user.UserDomainModel
import com.cyvinor.realtors.persistence.PersistentDataBase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** Credits written and read back through QueryCallable kinds 13/14, and the user row read by its kind 29. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QueryCallableTest {
    private lateinit var db: PersistentDataBase

    @Before
    fun open() {
        // A fresh in-memory database per test means the id 1 row read later can only be the one
        // just written; main-thread queries are allowed because call() runs synchronously on the
        // test thread.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), PersistentDataBase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    @Test
    fun creditsRoundTripAndUserRead() {
        val creditsDao = db.zenraNexDao2()
        QueryCallable(13, creditsDao, CreditsEntityModel(1, 7, Date(1_700_000_000_000))).call()
        val creditsQuery = RoomSQLiteQuery.acquire("SELECT * FROM credits WHERE id = ?", 1)
        creditsQuery.bindLong(1, 1)
        // call() returns Any, so the result is cast; the Date must come back equal to the
        // 1_700_000_000_000 ms value written.
        val credits = QueryCallable(14, creditsDao, creditsQuery).call() as CreditsEntityModel
        assertEquals(7, credits.propertyCount)
        assertEquals(Date(1_700_000_000_000), credits.nextRenewDate)

        runBlocking {
            db.userDao().save(
                UserDomainModel("u-1", "ann@example.com", "Ann", "Lee", null, "FR", "fr_FR", "ref-1", listOf("agent"))
            )
        }
        val userQuery = RoomSQLiteQuery.acquire("SELECT * FROM user WHERE id = ?", 1)
        userQuery.bindString(1, "u-1")
        // The read goes through the referral DAO holder on the same database, and the expected
        // User places "ref-1" second, whereas the saved UserDomainModel has it eighth.
        val user = QueryCallable(29, db.referralDaoHolder(), userQuery).call() as User
        assertEquals(User("u-1", "ref-1", "ann@example.com", "Ann", "Lee", null, "FR", "fr_FR", listOf("agent")), user)
    }
}
