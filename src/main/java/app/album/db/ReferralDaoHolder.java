/*
 * Holds the persistent database, a listener helper and an upsertion adapter whose insert and
 * update adapters are given this holder together with the database.
 */
package app.album.db;

import com.cyvinor.realtors.persistence.PersistentDataBase_Impl;

import androidx.room.EntityUpsertionAdapter;

import fragment.tracking.ValueHelper;

public final class ReferralDaoHolder {
    public final PersistentDataBase_Impl database;
    public final ValueHelper listeners = new ValueHelper(15);
    public final EntityUpsertionAdapter queryHelper;

    public ReferralDaoHolder(PersistentDataBase_Impl persistentDataBase_Impl) {
        this.database = persistentDataBase_Impl;
        // this reaches the adapters before queryHelper is assigned, so they must not read it
        // during construction.
        this.queryHelper = new EntityUpsertionAdapter(new EntityInsertAdapter(this, persistentDataBase_Impl, 5), new EntityUpdateAdapter(this, persistentDataBase_Impl, 4));
    }
}
