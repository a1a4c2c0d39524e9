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
        // Kind 0 runs clearAdapter and every other kind runs removeAdapter. Both bind the key as
        // text at placeholder 1 and return Unit.
        switch (this.kind) {
            case 0: {
                MediaDao mediaDao = this.store;
                s3.t_2 database = mediaDao.database;
                Gh.K_2 sharedStatement = mediaDao.clearAdapter;
                x3.j statement = sharedStatement.a();
                statement.e(1, this.key);
                try {
                    database.c();
                    try {
                        statement.b();
                        database.q();
                        return Unit.INSTANCE;
                    } finally {
                        // k() runs before e() in every case, and q() is skipped when b() throws.
                        database.k();
                    }
                } finally {
                    // The outer finally hands the statement back whether b() completes or throws.
                    sharedStatement.e(statement);
                }
            }
            default: {
                MediaDao mediaDao = this.store;
                s3.t_2 database = mediaDao.database;
                Gh.K_2 sharedStatement = mediaDao.removeAdapter;
                x3.j statement = sharedStatement.a();
                statement.e(1, this.key);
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
