package app.album.db;

import java.util.concurrent.Callable;

import kotlin.Unit;

import Gh.K_2;

import s3.t_2;

import x3.j;

/**
 * Runs the shared clearAlbumsStatement with a name and an id.
 */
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
        t_2 roomDatabase = this.dao.database;
        K_2 sharedStatement = this.dao.clearAlbumsStatement;
        j statement = sharedStatement.a();
        // The name binds to position 1 and the id to position 2. The shared statement's parameters
        // must follow that order.
        statement.e(1, this.name);
        statement.v(2, this.id);
        try {
            roomDatabase.c();
            try {
                statement.b();
                roomDatabase.q();
                Unit unit = Unit.INSTANCE;
                roomDatabase.k();
                return unit;
            } catch (Throwable th) {
                roomDatabase.k();
                throw th;
            }
        } finally {
            // The statement is handed back whatever happens inside.
            sharedStatement.e(statement);
        }
    }
}
