package app.album.db;

import java.util.concurrent.Callable;

import kotlin.Unit;
import media.entity.MediaEntityModel;

/** Writes a media entity inside a transaction: kind 0 inserts it, any other kind deletes it. */
public final class EntityWriteTask implements Callable {
    public final int kind;
    public final MediaDao store;
    public final MediaEntityModel entity;

    public EntityWriteTask(MediaDao mediaDao, MediaEntityModel mediaEntityModel, int kind) {
        this.kind = kind;
        this.store = mediaDao;
        this.entity = mediaEntityModel;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                MediaDao mediaDao = this.store;
                s3.t_2 database = mediaDao.database;
                database.c();
                try {
                    MediaWriteAdapter insertAdapter = mediaDao.insertAdapter;
                    MediaEntityModel mediaEntityModel = this.entity;
                    // a() is called inside the outer try, so k() still runs if it throws.
                    x3.j statement = insertAdapter.a();
                    try {
                        insertAdapter.g(statement, mediaEntityModel);
                        long rowId = statement.a();
                        // e() is called on success and again in the catch, so the statement taken
                        // at the start is handed back on either path.
                        insertAdapter.e(statement);
                        Long result = Long.valueOf(rowId);
                        // q() runs only after the insert returned a row id. A throw skips it and
                        // leaves only k().
                        database.q();
                        return result;
                    } catch (Throwable error) {
                        insertAdapter.e(statement);
                        throw error;
                    }
                } finally {
                    database.k();
                }
            }
            default: {
                MediaDao mediaDao = this.store;
                s3.t_2 database = mediaDao.database;
                database.c();
                try {
                    // Any kind other than 0 deletes through deleteAdapter and returns Unit rather
                    // than a row id.
                    mediaDao.deleteAdapter.h(this.entity);
                    database.q();
                    return Unit.INSTANCE;
                } finally {
                    database.k();
                }
            }
        }
    }
}
