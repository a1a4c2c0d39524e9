/*
 * Holds the persistent database, a listener helper, a delete statement and an upsertion adapter
 * whose insert and update adapters receive this holder along with the database.
 */
package app.album.db;

import com.cyvinor.realtors.persistence.PersistentDataBase_Impl;

import androidx.room.EntityUpsertionAdapter;

import fragment.tracking.ValueHelper;

public final class NetworkDaoHolder {
    public final PersistentDataBase_Impl database;
    public final ValueHelper listeners = new ValueHelper(15);
    public final MediaDeleteStatement insertAdapter;
    public final EntityUpsertionAdapter queryHelper;

    public NetworkDaoHolder(PersistentDataBase_Impl persistentDataBase_Impl) {
        this.database = persistentDataBase_Impl;
        this.insertAdapter = new MediaDeleteStatement(persistentDataBase_Impl, 8);
        // Passing this during construction lets the adapters reach the holder. insertAdapter is
        // already assigned at that point, but queryHelper is still null while they are being
        // built.
        this.queryHelper = new EntityUpsertionAdapter(new EntityInsertAdapter(this, persistentDataBase_Impl, 4), new EntityUpdateAdapter(this, persistentDataBase_Impl, 3));
    }

    // Empties the referral_data table (run at logout).
    public void clear() {
        app.util3.SharedStatement.runDelete(this.database, this.insertAdapter);
    }
}
