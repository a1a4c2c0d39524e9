/*
 * Holds the persistent database and an EntityUpsertionAdapter that pairs a DeleteStatementFactory
 * with a MediaRemoteIdFactory, both bound to that same database.
 */
package app.album.db;

import com.cyvinor.realtors.persistence.PersistentDataBase_Impl;

import app.util3.DeleteStatementFactory;
import app.util3.MediaRemoteIdFactory;
import androidx.room.EntityUpsertionAdapter;

public final class MediaDaoHolder {
    public final PersistentDataBase_Impl database;
    public final EntityUpsertionAdapter queryHelper;

    public MediaDaoHolder(PersistentDataBase_Impl persistentDataBase_Impl) {
        this.database = persistentDataBase_Impl;
        new MediaDeleteStatement(persistentDataBase_Impl, 7);
        // Room's upsertion adapter tries the first adapter's insert and falls back to the second
        // adapter's update on a unique-key conflict.
        this.queryHelper = new EntityUpsertionAdapter(new DeleteStatementFactory(persistentDataBase_Impl, 13), new MediaRemoteIdFactory(persistentDataBase_Impl, 4));
    }
}
