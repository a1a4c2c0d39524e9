package app.album.db;

import java.util.concurrent.Callable;

import kotlin.Unit;

/** Runs a shared statement bound to a numeric id inside a transaction. */
public final class IdUpdateTask implements Callable {
    public final int kind;
    public final MediaDao store;
    public final int id;

    public IdUpdateTask(MediaDao mediaDao, int id, int kind) {
        this.kind = kind;
        this.store = mediaDao;
        this.id = id;
    }

    /**
     * Kind 1 runs ratingAdapter, while kind 0 and every other kind run mediaAdapter. Each binds
     * only placeholder 1 and returns Unit.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                MediaDao mediaDao = this.store;
                s3.t_2 database = mediaDao.database;
                Gh.K_2 sharedStatement = mediaDao.mediaAdapter;
                x3.j statement = sharedStatement.a();
                statement.v(1, this.id);
                try {
                    database.c();
                    try {
                        statement.b();
                        // If b() throws, q() is skipped and only k() and then e() run.
                        database.q();
                        return Unit.INSTANCE;
                    } finally {
                        // The inner finally runs k() before the outer finally runs e(), even when
                        // b() throws. The statement is therefore handed back only after k().
                        database.k();
                    }
                } finally {
                    sharedStatement.e(statement);
                }
            }
            case 1: {
                MediaDao mediaDao = this.store;
                s3.t_2 database = mediaDao.database;
                Gh.K_2 sharedStatement = mediaDao.ratingAdapter;
                x3.j statement = sharedStatement.a();
                statement.v(1, this.id);
                try {
                    database.c();
                    try {
                        statement.b();
                        database.q();
                        return Unit.INSTANCE;
                    } finally {
                        database.k();
                    }
                } finally {
                    sharedStatement.e(statement);
                }
            }
            default: {
                MediaDao mediaDao = this.store;
                s3.t_2 database = mediaDao.database;
                Gh.K_2 sharedStatement = mediaDao.mediaAdapter;
                x3.j statement = sharedStatement.a();
                statement.v(1, this.id);
                try {
                    database.c();
                    try {
                        statement.b();
                        database.q();
                        return Unit.INSTANCE;
                    } finally {
                        database.k();
                    }
                } finally {
                    sharedStatement.e(statement);
                }
            }
        }
    }
}
