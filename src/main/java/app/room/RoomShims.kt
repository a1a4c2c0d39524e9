// Obfuscated androidx.room names (room-runtime 2.6.1) under app.room.
package app.room

/** androidx.room.RoomSQLiteQuery */
typealias SqlQuery = androidx.room.RoomSQLiteQuery

/** androidx.room.RoomDatabase */
typealias Database = androidx.room.RoomDatabase

/** A Room-generated DAO's database (its private __db), as WorkManager's CancelWorkRunnable.forName reads WorkSpecDao_Impl */
val androidx.work.impl.model.WorkSpecDao.database: androidx.room.RoomDatabase
    get() = javaClass.getDeclaredField("__db").apply { isAccessible = true }.get(this) as androidx.room.RoomDatabase

/** androidx.room.RoomSQLiteQuery under its own name (WorkManager's PreferenceDao_Impl in app.util3.DataHolder) */
typealias RoomSQLiteQuery = androidx.room.RoomSQLiteQuery

/** androidx.room.RoomDatabase under its own name */
typealias RoomDatabase = androidx.room.RoomDatabase
