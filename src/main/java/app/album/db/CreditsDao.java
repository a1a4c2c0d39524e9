/*
 * Holds the database handle and an upsertion adapter whose two halves are a DeleteStatementFactory
 * built with code 8 and a MediaRemoteIdFactory built with code 1.
 */
package app.album.db;

import com.cyvinor.realtors.persistence.PersistentDataBase_Impl;

import app.util3.DeleteStatementFactory;
import app.util3.MediaRemoteIdFactory;
import androidx.room.EntityUpsertionAdapter;

public final class CreditsDao {

    public final PersistentDataBase_Impl database;
    public final EntityUpsertionAdapter creditsUpsert;

    public CreditsDao(PersistentDataBase_Impl database) {
        this.database = database;
        this.creditsUpsert = new EntityUpsertionAdapter(new DeleteStatementFactory(database, 8), new MediaRemoteIdFactory(database, 1));
    }
}
