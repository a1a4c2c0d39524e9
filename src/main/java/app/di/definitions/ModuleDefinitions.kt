// CombinedContext is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.definitions

import yj.c
import N0.M0_2
import N0.l_2
import android.content.Context
import app.album.errors.AlbumExistsError
import app.album.errors.AlbumMissingError
import app.album.errors.AlbumNotFoundError
import app.album.errors.InsufficientCreditsError
import app.album.errors.ServerCreateAlbumError
import app.database.migrations.SchemaMigration
import media.ingest.errors.ZenraNexError
import logging.AppLogger
import app.state2.ErrorResult
import app.ui4.AppHelpers
import com.cyvinor.realtors.persistence.PersistentDataBase
import compat.util.Encoder
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import media2.MediaDatabaseMigration
import media3.NotFoundError
import oi.S_2
import app.model2.q0_2
import wi.d_2
import N0.*

/** Koin definitions, composable restarts and callbacks, selected by [id]. */
class ModuleDefinitions(val id: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is discarded and only id decides behaviour, so ModuleDefinitions(7, 3)
    // acts exactly like ModuleDefinitions(3).
    constructor(ignored: Int, id: Int) : this(id)

    // Each branch casts p1 and p2 to the types its caller must pass, so a mismatched argument
    // fails with ClassCastException before any work is done. Branches that ignore p2 still cast
    // it, which checks its type.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Ids 0 to 28 have their own branches; every other id, including negative ones, reaches
        // the else branch that maps HTTP status codes to errors.
        when (id) {
            0 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // Folds context elements into a comma-separated string: from an empty accumulator,
                // element A gives "A", then element B gives "A, B".
                return if (acc.length == 0) element.toString() else "$acc, $element"
            }
            1 -> {
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                var result: CoroutineContext = element
                // Removing the element's key first makes an element with an existing key replace
                // the old entry instead of appearing twice.
                val removed = acc.minusKey(element.key)
                // If nothing else remains after the removal, the element alone is the result.
                if (removed !== EmptyCoroutineContext) {
                    // A ContinuationInterceptor, when present, is pulled out so it can be put back
                    // as the rightmost element of the combined context.
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        result = CombinedContext(removed, element)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            result = CombinedContext(element, interceptor)
                        } else {
                            // Example: acc = Job + Dispatcher and element = Name give ((Job,
                            // Name), Dispatcher), so the interceptor stays last.
                            result = CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
                return result
            }
            2 -> {
                val composer = p1 as l_2
                p2 as Int
                TODO("LoadingSpinner is declared nowhere")
                return Unit
            }
            3 -> {
                val composer = p1 as l_2
                p2 as Int
                TODO("Encoder.Content is declared nowhere")
                return Unit
            }
            4 -> {
                p1 as yj.a_2
                p2 as vj.a_2
                S_2.a
                return d_2.c.H(2)
            }
            5 -> {
                val code = p1 as Int
                // The body string is cast but not used; status 404 becomes NotFoundError, while
                // any other code, e.g. 500, becomes ZenraNexError(5, false, false).
                p2 as String?
                return if (code == 404) ErrorResult<Nothing>(NotFoundError()) else ErrorResult<Nothing>(ZenraNexError(5, false, false))
            }
            6 -> {
                val composer = p1 as l_2
                p2 as Int
                TODO("QuickEditIcons.QuickEditEmptyIcon is declared nowhere")
                return Unit
            }
            7 -> {
                p1 as yj.a_2
                p2 as vj.a_2
                S_2.a
                return d_2.c.H(2)
            }
            8 -> {
                // Returns the flag unchanged whatever element is passed, so a fold using this
                // branch yields its initial value.
                val flag = p1 as Boolean
                p2 as CoroutineContext.Element?
                return flag
            }
            // Adds the element p2 to the context p1 through plus; branch 10 does exactly the same.
            9 -> return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            10 -> return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            11 -> {
                val scope = p1 as yj.a_2
                // Branches 11 to 26, except 18, resolve PersistentDataBase from the scope in p1
                // and return one of its DAOs or holders.
                return (scope.c(PersistentDataBase::class, null, null) as PersistentDataBase).mediaStatements()
            }
            12 -> {
                val scope = p1 as yj.a_2
                return (scope.c(PersistentDataBase::class, null, null) as PersistentDataBase).mediaVersionStatements()
            }
            13 -> {
                val scope = p1 as yj.a_2
                // Gives the same result as branch 25, which also returns mediaDao().
                return (scope.c(PersistentDataBase::class, null, null) as PersistentDataBase).mediaDao()
            }
            14 -> {
                val scope = p1 as yj.a_2
                return (scope.c(PersistentDataBase::class, null, null) as PersistentDataBase).networkDao()
            }
            15 -> {
                val scope = p1 as yj.a_2
                return (scope.c(PersistentDataBase::class, null, null) as PersistentDataBase).zenraNexBatchDao()
            }
            16 -> {
                val scope = p1 as yj.a_2
                return (scope.c(PersistentDataBase::class, null, null) as PersistentDataBase).albumDao()
            }
            17 -> {
                val scope = p1 as yj.a_2
                return (scope.c(PersistentDataBase::class, null, null) as PersistentDataBase).referralDaoHolder()
            }
            18 -> {
                val scope = p1 as yj.a_2
                p2 as vj.a_2
                val context: Context
                try {
                    // Context must be resolvable from the scope; if resolving it throws that
                    // exception type, a new error is thrown whose message tells to call
                    // androidContext() in the KoinApplication configuration.
                    context = scope.c(Context::class, null, null) as Context
                } catch (e: qj.b_2) {
                    throw Z1.b_2(
                        "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.",
                        6,
                    )
                }
                // The database file is named app_database.
                val builder = q0_2.d(context, PersistentDataBase::class.java, "app_database")
                builder.l = true
                builder.m = true
                // Migrations are registered by start and end schema version, from 8 to 9 up to 36
                // to 37.
                builder.a(
                    MediaDatabaseMigration(8, 9, 6), SchemaMigration(17, 18, 19), SchemaMigration(19, 20, 20),
                    SchemaMigration(20, 21, 21), SchemaMigration(21, 22, 22), SchemaMigration(22, 23, 23),
                    SchemaMigration(24, 25, 24), SchemaMigration(25, 26, 25), SchemaMigration(26, 27, 26),
                    SchemaMigration(27, 28, 27), SchemaMigration(28, 29, 28), SchemaMigration(29, 30, 29),
                    MediaDatabaseMigration(30, 31, 0), MediaDatabaseMigration(31, 32, 1), MediaDatabaseMigration(32, 33, 2),
                    MediaDatabaseMigration(33, 34, 3), MediaDatabaseMigration(34, 35, 4), MediaDatabaseMigration(36, 37, 5),
                )
                // The built object is cast to PersistentDataBase, the type that the DAO branches
                // resolve from the scope.
                return builder.b() as PersistentDataBase
            }
            19 -> {
                val scope = p1 as yj.a_2
                return (scope.c(PersistentDataBase::class, null, null) as PersistentDataBase).albumInformationDao()
            }
            20 -> {
                val scope = p1 as yj.a_2
                return (scope.c(PersistentDataBase::class, null, null) as PersistentDataBase).versionDaoHolder()
            }
            21 -> {
                val scope = p1 as yj.a_2
                return (scope.c(PersistentDataBase::class, null, null) as PersistentDataBase).zenraNexDao()
            }
            22 -> {
                val scope = p1 as yj.a_2
                return (scope.c(PersistentDataBase::class, null, null) as PersistentDataBase).mediaDaoHolder()
            }
            23 -> {
                val scope = p1 as yj.a_2
                return (scope.c(PersistentDataBase::class, null, null) as PersistentDataBase).networkDaoHolder()
            }
            24 -> {
                val scope = p1 as yj.a_2
                return (scope.c(PersistentDataBase::class, null, null) as PersistentDataBase).zenraNexDao2()
            }
            25 -> {
                val scope = p1 as yj.a_2
                return (scope.c(PersistentDataBase::class, null, null) as PersistentDataBase).mediaDao()
            }
            26 -> {
                val scope = p1 as yj.a_2
                return (scope.c(PersistentDataBase::class, null, null) as PersistentDataBase).creditsDao()
            }
            27 -> {
                val code = p1 as Int
                val body = p2 as String?
                AppLogger.error(
                    "RefreshTokenRemoteDataSourceImpl - Error while fetching new access token, errorCode:" +
                        code + " // errorBody:" + body
                )
                // Every code, including 404, becomes ZenraNexError(5, false, false) after the code
                // and body are logged.
                return ErrorResult<Nothing>(ZenraNexError(5, false, false))
            }
            28 -> {
                // 404 becomes AlbumMissingError, any other code, e.g. 500, becomes
                // ZenraNexError(5, false, false), and the body is ignored.
                val code = p1 as Int
                p2 as String?
                val error = if (code == 404) AlbumMissingError() else ZenraNexError(5, false, false)
                return ErrorResult<Nothing>(error)
            }
            else -> {
                // 400, 423, 409 and 410 each get their own error: for example 423 gives
                // InsufficientCreditsError, while 500 falls back to ZenraNexError(5, false,
                // false).
                val code = p1 as Int
                p2 as String?
                val error = when (code) {
                    400 -> ServerCreateAlbumError()
                    423 -> InsufficientCreditsError()
                    409 -> AlbumExistsError()
                    410 -> AlbumNotFoundError()
                    else -> ZenraNexError(5, false, false)
                }
                // The error is wrapped in ErrorResult<Nothing>, so the result carries no success
                // value.
                return ErrorResult<Nothing>(error)
            }
        }
    }
}
