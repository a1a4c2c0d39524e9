/*
 * Holds the persistent database, a MediaDeleteStatement built from it, and an upsertion adapter
 * pairing a DeleteStatementFactory with a MediaRemoteIdFactory on the same database.
 */
package app.album.db;

import com.cyvinor.realtors.persistence.PersistentDataBase_Impl;

import app.util3.DeleteStatementFactory;
import app.util3.MediaRemoteIdFactory;
import androidx.room.EntityUpsertionAdapter;

public final class VersionDaoHolder {
    public final PersistentDataBase_Impl database;
    public final MediaDeleteStatement insertAdapter;
    public final EntityUpsertionAdapter queryHelper;

    public VersionDaoHolder(PersistentDataBase_Impl persistentDataBase_Impl) {
        this.database = persistentDataBase_Impl;
        this.insertAdapter = new MediaDeleteStatement(persistentDataBase_Impl, 6);
        // The upsert tries the first adapter's insert and falls back to the second adapter's
        // update when a unique-key conflict occurs.
        this.queryHelper = new EntityUpsertionAdapter(new DeleteStatementFactory(persistentDataBase_Impl, 12), new MediaRemoteIdFactory(persistentDataBase_Impl, 3));
    }
}
