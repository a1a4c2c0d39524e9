package app.album.db;

import java.util.concurrent.Callable;

import kotlin.Unit;

import Gh.K_2;

import s3.t_2;

import x3.j;

/**
 * Runs a shared one-argument statement with the id bound at position 1.
 */
public final class UpdateByIdTask implements Callable {
    public final int action;

    /**
     * The object type depends on action: 0 and 1 need a ZenraNexDao, anything else an AlbumDao.
     * A mismatch throws ClassCastException.
     */
    public final Object dao;

    public final int id;

    /**
     * Argument order is (dao, id, action). Both ints are easy to swap.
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
                t_2 roomDatabase = ((ZenraNexDao) obj).database;
                K_2 sharedStatement = ((ZenraNexDao) obj).deleteAllStatement;
                j statement = sharedStatement.a();
                // Binding happens before the try, so a failed bind skips the e() hand-back below.
                statement.v(1, this.id);
                try {
                    roomDatabase.c();
                    try {
                        statement.b();
                        roomDatabase.q();
                        unit = Unit.INSTANCE;
                    } finally {
                        // k() always follows c(), whether the statement succeeds or throws.
                        roomDatabase.k();
                    }
                    return unit;
                } finally {
                    // The statement goes back to its holder even when the statement or k() throws.
                    sharedStatement.e(statement);
                }
            case 1:
                t_2 roomDatabase2 = ((ZenraNexDao) obj).database;
                K_2 sharedStatement2 = ((ZenraNexDao) obj).clearFilesStatement;
                j statement2 = sharedStatement2.a();
                statement2.v(1, this.id);
                try {
                    roomDatabase2.c();
                    try {
                        statement2.b();
                        roomDatabase2.q();
                        Unit unit2 = Unit.INSTANCE;
                        roomDatabase2.k();
                        return unit2;
                    } catch (Throwable th) {
                        roomDatabase2.k();
                        throw th;
                    }
                } finally {
                    sharedStatement2.e(statement2);
                }
            default:
                t_2 roomDatabase3 = ((AlbumDao) obj).database;
                K_2 sharedStatement3 = ((AlbumDao) obj).insertStatement;
                j statement3 = sharedStatement3.a();
                statement3.v(1, this.id);
                try {
                    roomDatabase3.c();
                    try {
                        statement3.b();
                        roomDatabase3.q();
                        unit = Unit.INSTANCE;
                        roomDatabase3.k();
                        return unit;
                    } catch (Throwable th2) {
                        roomDatabase3.k();
                        throw th2;
                    }
                } finally {
                    sharedStatement3.e(statement3);
                }
        }
    }
}
