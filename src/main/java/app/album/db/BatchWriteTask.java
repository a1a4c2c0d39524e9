/*
 * Writes a list of items through a ZenraNexDao inside one Room transaction when called. The action
 * code picks the write: 0 inserts through the DAO's insertion adapter, and any other value upserts
 * through its file-to-upload upsert adapter. Both paths return Unit on success. On failure they
 * end the transaction without marking it successful and rethrow, so the whole batch rolls back.
 */
package app.album.db;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

public final class BatchWriteTask implements Callable {
    /**
     * Selects the write: 0 inserts and any other value upserts, with no range check.
     */
    public final int action;

    public final ZenraNexDao dao;

    public final ArrayList items;

    public BatchWriteTask(ZenraNexDao zenraNexDao, ArrayList arrayList, int i) {
        this.action = i;
        this.dao = zenraNexDao;
        this.items = arrayList;
    }

    @Override
    public final Object call() {
        int i = this.action;
        ZenraNexDao zenraNexDao = this.dao;
        switch (i) {
            case 0:
                RoomDatabase roomDatabase = zenraNexDao.database;
                roomDatabase.beginTransaction();
                try {
                    zenraNexDao.insertionAdapter.insert(this.items);
                    // Marking success before endTransaction is what commits the batch. If the
                    // adapter throws, this step is skipped and endTransaction rolls every row
                    // back.
                    roomDatabase.setTransactionSuccessful();
                    Unit unit = Unit.INSTANCE;
                    roomDatabase.endTransaction();
                    return unit;
                } catch (Throwable th) {
                    roomDatabase.endTransaction();
                    throw th;
                }
            default:
                RoomDatabase roomDatabase2 = zenraNexDao.database;
                roomDatabase2.beginTransaction();
                try {
                    // Upsert inserts each item, or updates the existing row when the insert hits a
                    // unique-key conflict.
                    zenraNexDao.getFileToUploadUpsertAdapter().upsert(this.items);
                    roomDatabase2.setTransactionSuccessful();
                    Unit unit2 = Unit.INSTANCE;
                    roomDatabase2.endTransaction();
                    return unit2;
                } catch (Throwable th2) {
                    roomDatabase2.endTransaction();
                    throw th2;
                }
        }
    }
}
