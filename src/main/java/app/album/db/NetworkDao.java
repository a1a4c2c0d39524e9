/*
 * Holds the persistent database and an upsertion adapter built from a DeleteStatementFactory and a
 * MediaRemoteIdFactory bound to it. NetworkQueryTask runs this adapter's upsert inside a
 * transaction.
 */
package app.album.db;

import com.cyvinor.realtors.persistence.PersistentDataBase_Impl;

import app.util3.DeleteStatementFactory;
import app.util3.MediaRemoteIdFactory;
import androidx.room.EntityUpsertionAdapter;

public final class NetworkDao {
    public final PersistentDataBase_Impl database;
    public final EntityUpsertionAdapter queryHelper;

    public NetworkDao(PersistentDataBase_Impl persistentDataBase_Impl) {
        this.database = persistentDataBase_Impl;
        this.queryHelper = new EntityUpsertionAdapter(new DeleteStatementFactory(persistentDataBase_Impl, 14), new MediaRemoteIdFactory(persistentDataBase_Impl, 5));
    }
}
