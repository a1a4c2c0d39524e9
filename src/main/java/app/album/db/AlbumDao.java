/*
 * Holds the album table's database handle with a ValueHelper built with 15, three SharedStatements
 * built with codes 20, 21 and 22, and an upsertion adapter. The kind-0 insert and update adapters
 * it creates take this object as owner and read its cache while binding album rows.
 */
package app.album.db;

import com.cyvinor.realtors.persistence.PersistentDataBase_Impl;

import app.util3.DeleteStatementFactory;
import app.util3.SharedStatement;
import androidx.room.EntityUpsertionAdapter;
import fragment.tracking.ValueHelper;

public final class AlbumDao {

    public final PersistentDataBase_Impl database;
    public final ValueHelper cache;
    public final SharedStatement insertStatement;
    public final SharedStatement updateStatement;
    public final SharedStatement deleteStatement;
    public final EntityUpsertionAdapter albumUpsert;

    public AlbumDao(PersistentDataBase_Impl database) {
        this.database = database;
        this.cache = new ValueHelper(15);
        new DeleteStatementFactory(database, 7);
        this.insertStatement = new SharedStatement(database, 20);
        this.updateStatement = new SharedStatement(database, 21);
        this.deleteStatement = new SharedStatement(database, 22);
        // Both halves use kind 0, so inserts and updates both go to the album table.
        this.albumUpsert = new EntityUpsertionAdapter(new EntityInsertAdapter(this, database, 0), new EntityUpdateAdapter(this, database, 0));
    }
}
