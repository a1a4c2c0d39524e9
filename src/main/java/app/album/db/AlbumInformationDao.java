/*
 * Gives the album_information table a database handle, a ValueHelper built with 15, a
 * SharedStatement built with code 23 and an upsertion adapter that pairs the kind-1 insert and
 * update adapters, which cast this object back as owner when binding.
 */
package app.album.db;

import com.cyvinor.realtors.persistence.PersistentDataBase_Impl;

import app.util3.SharedStatement;
import androidx.room.EntityUpsertionAdapter;
import fragment.tracking.ValueHelper;

public final class AlbumInformationDao {

    public final PersistentDataBase_Impl database;
    public final ValueHelper cache;
    public final SharedStatement insertStatement;
    public final EntityUpsertionAdapter albumInformationUpsert;

    public AlbumInformationDao(PersistentDataBase_Impl database) {
        this.database = database;
        this.cache = new ValueHelper(15);
        this.insertStatement = new SharedStatement(database, 23);
        // Kind 1 on both adapters targets album_information, and both read this object's cache
        // while binding.
        this.albumInformationUpsert = new EntityUpsertionAdapter(new EntityInsertAdapter(this, database, 1), new EntityUpdateAdapter(this, database, 1));
    }

    // Empties the album_information table (run at logout).
    public void clear() {
        app.util3.SharedStatement.runDelete(this.database, this.insertStatement);
    }
}
