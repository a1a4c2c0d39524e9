/*
 * Performs one write of a MediaEntityModel through the MediaDao's adapters inside a database
 * transaction, which commits only when the write finishes without throwing. Kind 0 inserts through
 * insertAdapter and returns the new row id as a Long. Any other kind passes the entity to
 * deleteAdapter.handle and returns Unit.INSTANCE.
 */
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
                androidx.room.RoomDatabase database = mediaDao.database;
                database.beginTransaction();
                try {
                    MediaWriteAdapter insertAdapter = mediaDao.insertAdapter;
                    MediaEntityModel mediaEntityModel = this.entity;
                    // The statement is acquired from the adapter and must be released on both the
                    // success and the failure path, so the adapter can hand it out again.
                    androidx.sqlite.db.SupportSQLiteStatement statement = insertAdapter.acquire();
                    try {
                        insertAdapter.bind(statement, mediaEntityModel);
                        long rowId = statement.executeInsert();
                        insertAdapter.release(statement);
                        Long result = Long.valueOf(rowId);
                        // Marking success before endTransaction in the finally block makes that
                        // call commit. An exception skips this line, and the transaction is rolled
                        // back.
                        database.setTransactionSuccessful();
                        return result;
                    } catch (Throwable error) {
                        insertAdapter.release(statement);
                        throw error;
                    }
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                MediaDao mediaDao = this.store;
                androidx.room.RoomDatabase database = mediaDao.database;
                database.beginTransaction();
                try {
                    mediaDao.deleteAdapter.handle(this.entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }
}
