/*
 * Runs one network-table operation chosen by the action code. Action 0 upserts a Snapshot through
 * NetworkDao's upsertion adapter in a transaction. Any other value runs a prepared RoomSQLiteQuery
 * and maps its first row to a Snapshot, or to null when no row comes back. The payload's type must
 * match the action. For action 1, finalize releases the query, so the query lives until this task
 * is collected.
 */
package app.album.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.model2.E0_2;
import app.model2.G0_2;

import app.serialization3.Snapshot;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class NetworkQueryTask implements Callable {
    public final int action;

    /**
     * Holds a Snapshot when action is 0 and a RoomSQLiteQuery otherwise. A mismatched type throws
     * ClassCastException in call or finalize.
     */
    public final Object payload;

    public final NetworkDao dao;

    public NetworkQueryTask(NetworkDao networkDao, Object obj, int i) {
        this.action = i;
        this.dao = networkDao;
        this.payload = obj;
    }

    /**
     * Returns the query to Room only when the garbage collector finalizes this task, and only for
     * action 1. Every other action just defers to the inherited finalize.
     */
    @Override
    public void finalize() throws Throwable {
        int i = this.action;
        Object obj = this.payload;
        switch (i) {
            case 1:
                ((RoomSQLiteQuery) obj).release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public final Object call() {
        int i = this.action;
        NetworkDao networkDao = this.dao;
        switch (i) {
            case 0:
                RoomDatabase roomDatabase = networkDao.database;
                roomDatabase.beginTransaction();
                try {
                    // Inserts the snapshot, or updates the existing row when the insert hits a
                    // unique-key conflict. Only a successful upsert is committed.
                    networkDao.queryHelper.upsert((Snapshot) this.payload);
                    roomDatabase.setTransactionSuccessful();
                    Unit unit = Unit.INSTANCE;
                    roomDatabase.endTransaction();
                    return unit;
                } catch (Throwable th) {
                    roomDatabase.endTransaction();
                    throw th;
                }
            default:
                RoomDatabase roomDatabase2 = networkDao.database;
                RoomSQLiteQuery roomSQLiteQuery = (RoomSQLiteQuery) this.payload;
                Cursor query = G0_2.l(roomDatabase2, roomSQLiteQuery, false);
                try {
                    int columnIndexOrThrow = E0_2.h(query, "id");
                    int columnIndexOrThrow2 = E0_2.h(query, "name");
                    int columnIndexOrThrow3 = E0_2.h(query, "isReferred");
                    int columnIndexOrThrow4 = E0_2.h(query, "watermarkIsConfigured");
                    int columnIndexOrThrow5 = E0_2.h(query, "watermarkIsActive");
                    int columnIndexOrThrow6 = E0_2.h(query, "watermarkIsMandatory");
                    int columnIndexOrThrow7 = E0_2.h(query, "networkName");
                    int columnIndexOrThrow8 = E0_2.h(query, "networkColor");
                    int columnIndexOrThrow9 = E0_2.h(query, "networkLogoUrl");
                    int columnIndexOrThrow10 = E0_2.h(query, "featuresReferralProgram");
                    // Stays null when the cursor is empty, so callers receive null rather than an
                    // exception when no network row exists.
                    Snapshot snapshot = null;
                    // Only the first row is mapped; any further rows are ignored.
                    if (query.moveToFirst()) {
                        String string = query.getString(columnIndexOrThrow);
                        String string2 = query.getString(columnIndexOrThrow2);
                        // Becomes the last Snapshot argument and is set true only when the
                        // featuresReferralProgram column is nonzero.
                        boolean z = false;
                        // SQLite has no boolean type, so flags are stored as integers and any
                        // nonzero value reads as true. For example, 2 gives true and 0 gives
                        // false.
                        boolean z2 = query.getInt(columnIndexOrThrow3) != 0;
                        boolean z3 = query.getInt(columnIndexOrThrow4) != 0;
                        boolean z4 = query.getInt(columnIndexOrThrow5) != 0;
                        boolean z5 = query.getInt(columnIndexOrThrow6) != 0;
                        String string3 = query.getString(columnIndexOrThrow7);
                        String string4 = query.getString(columnIndexOrThrow8);
                        String string5 = query.getString(columnIndexOrThrow9);
                        if (query.getInt(columnIndexOrThrow10) != 0) {
                            z = true;
                        }
                        snapshot = new Snapshot(string, string2, z2, z3, z4, z5, string3, string4, string5, z);
                    }
                    return snapshot;
                } finally {
                    // Closing in finally frees the cursor whether mapping returns normally or a
                    // getter throws.
                    query.close();
                }
        }
    }
}
