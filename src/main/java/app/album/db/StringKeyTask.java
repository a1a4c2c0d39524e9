/*
 * Executes one update or delete statement from a MediaDao with the task's string key bound as its
 * only argument, inside a transaction that commits only if execution succeeds. Kind 0 uses
 * clearAdapter and every other kind uses removeAdapter. In both cases the statement is released in
 * the outer finally, whatever happens.
 */
package app.album.db;

import java.util.concurrent.Callable;

import kotlin.Unit;

/** Runs a shared statement bound to a string key inside a transaction. */
public final class StringKeyTask implements Callable {
    public final int kind;
    public final MediaDao store;
    public final String key;

    public StringKeyTask(MediaDao mediaDao, String key, int kind) {
        this.kind = kind;
        this.store = mediaDao;
        this.key = key;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                MediaDao mediaDao = this.store;
                androidx.room.RoomDatabase database = mediaDao.database;
                androidx.room.SharedSQLiteStatement sharedStatement = mediaDao.clearAdapter;
                androidx.sqlite.db.SupportSQLiteStatement statement = sharedStatement.acquire();
                // The key is bound with bindString, which on Android rejects null, so a null key
                // fails here before any transaction begins.
                statement.bindString(1, this.key);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // Releasing the statement after endTransaction lets the next task acquire the
                    // shared statement again.
                    sharedStatement.release(statement);
                }
            }
            default: {
                MediaDao mediaDao = this.store;
                androidx.room.RoomDatabase database = mediaDao.database;
                androidx.room.SharedSQLiteStatement sharedStatement = mediaDao.removeAdapter;
                androidx.sqlite.db.SupportSQLiteStatement statement = sharedStatement.acquire();
                statement.bindString(1, this.key);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    sharedStatement.release(statement);
                }
            }
        }
    }
}
