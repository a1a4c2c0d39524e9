/*
 * Runs ZenraNexDao's clearAlbumsStatement with a name and an id bound, inside a Room transaction,
 * and returns Unit. The shared statement is released in an outer finally whether execution
 * succeeds or throws.
 */
package app.album.db;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateNameTask implements Callable {
    public final ZenraNexDao dao;

    public final String name;

    public final int id;

    public UpdateNameTask(ZenraNexDao zenraNexDao, String str, int i) {
        this.dao = zenraNexDao;
        this.name = str;
        this.id = i;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        SharedSQLiteStatement sharedStatement = this.dao.clearAlbumsStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // The name fills placeholder 1 and the id placeholder 2, so the statement's parameters
        // must appear in that order.
        statement.bindString(1, this.name);
        statement.bindLong(2, this.id);
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Only reached when execution succeeds. On a throw, the catch ends the transaction
                // unmarked, which rolls the change back before rethrowing.
                roomDatabase.setTransactionSuccessful();
                Unit unit = Unit.INSTANCE;
                roomDatabase.endTransaction();
                return unit;
            } catch (Throwable th) {
                roomDatabase.endTransaction();
                throw th;
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
}
