package app.album.db;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

import s3.t_2;

/**
 * Inserts a list of items as one database unit. Action 0 uses insertionAdapter, any other value
 * uses filesToUploadFlowHelper.
 */
public final class BatchWriteTask implements Callable {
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
                t_2 roomDatabase = zenraNexDao.database;
                roomDatabase.c();
                try {
                    // q() runs only if the insert returns normally. k() runs on both paths, and a
                    // failure is rethrown afterwards.
                    zenraNexDao.insertionAdapter.insert(this.items);
                    roomDatabase.q();
                    Unit unit = Unit.INSTANCE;
                    roomDatabase.k();
                    return unit;
                } catch (Throwable th) {
                    roomDatabase.k();
                    throw th;
                }
            default:
                t_2 roomDatabase2 = zenraNexDao.database;
                roomDatabase2.c();
                try {
                    zenraNexDao.filesToUploadFlowHelper.insertAll(this.items);
                    roomDatabase2.q();
                    Unit unit2 = Unit.INSTANCE;
                    roomDatabase2.k();
                    return unit2;
                } catch (Throwable th2) {
                    roomDatabase2.k();
                    throw th2;
                }
        }
    }
}
