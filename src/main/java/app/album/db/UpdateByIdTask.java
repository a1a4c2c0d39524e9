/*
 * Runs one update or delete statement that takes a single integer id, inside a Room transaction.
 * The action code picks the statement: 0 uses ZenraNexDao's deleteAllStatement, 1 its
 * clearFilesStatement, and any other value AlbumDao's insertStatement. Each path acquires the
 * shared statement, binds the id and executes it within the transaction. It then releases the
 * statement in an outer finally, so the statement goes back for reuse even when execution throws.
 */
package app.album.db;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateByIdTask implements Callable {
    public final int action;

    /**
     * The object type depends on action: 0 and 1 need a ZenraNexDao, anything else an AlbumDao.
     * A mismatch throws ClassCastException.
     */
    public final Object dao;

    public final int id;

    /**
     * The second argument is the id and the third the action, unlike the field order. Swapping
     * them runs a different statement on a different row.
     */
    public UpdateByIdTask(Object obj, int i, int i2) {
        this.action = i2;
        this.dao = obj;
        this.id = i;
    }

    @Override
    public final Object call() {
        Unit unit;
        int i = this.action;
        Object obj = this.dao;
        switch (i) {
            case 0:
                RoomDatabase roomDatabase = ((ZenraNexDao) obj).database;
                SharedSQLiteStatement sharedStatement = ((ZenraNexDao) obj).deleteAllStatement;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                // SQLite parameters count from 1, so this fills the statement's only placeholder.
                // The int id widens to long.
                statement.bindLong(1, this.id);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        // The affected-row count returned here is discarded, so a missing id
                        // completes silently.
                        statement.executeUpdateDelete();
                        // Without this mark, endTransaction in the finally rolls the change back.
                        roomDatabase.setTransactionSuccessful();
                        unit = Unit.INSTANCE;
                    } finally {
                        roomDatabase.endTransaction();
                    }
                    return unit;
                } finally {
                    // Release hands the compiled statement back to the SharedSQLiteStatement, so
                    // the next acquire can reuse it instead of compiling a new one.
                    sharedStatement.release(statement);
                }
            case 1:
                RoomDatabase roomDatabase2 = ((ZenraNexDao) obj).database;
                SharedSQLiteStatement sharedStatement2 = ((ZenraNexDao) obj).clearFilesStatement;
                SupportSQLiteStatement statement2 = sharedStatement2.acquire();
                statement2.bindLong(1, this.id);
                try {
                    roomDatabase2.beginTransaction();
                    try {
                        statement2.executeUpdateDelete();
                        // Success is marked only after the statement runs. If execution throws,
                        // the catch ends the transaction unmarked and the change is rolled back.
                        roomDatabase2.setTransactionSuccessful();
                        Unit unit2 = Unit.INSTANCE;
                        roomDatabase2.endTransaction();
                        return unit2;
                    } catch (Throwable th) {
                        roomDatabase2.endTransaction();
                        throw th;
                    }
                } finally {
                    sharedStatement2.release(statement2);
                }
            // Every action other than 0 or 1 lands here, so the dao field must then hold an
            // AlbumDao.
            default:
                RoomDatabase roomDatabase3 = ((AlbumDao) obj).database;
                SharedSQLiteStatement sharedStatement3 = ((AlbumDao) obj).insertStatement;
                SupportSQLiteStatement statement3 = sharedStatement3.acquire();
                statement3.bindLong(1, this.id);
                try {
                    roomDatabase3.beginTransaction();
                    try {
                        statement3.executeUpdateDelete();
                        roomDatabase3.setTransactionSuccessful();
                        unit = Unit.INSTANCE;
                        roomDatabase3.endTransaction();
                        return unit;
                    } catch (Throwable th2) {
                        roomDatabase3.endTransaction();
                        throw th2;
                    }
                } finally {
                    sharedStatement3.release(statement3);
                }
        }
    }
}
