package app.album.db;

import com.cyvinor.realtors.persistence.PersistentDataBase_Impl;

import fragment.tracking.ValueHelper;

public final class ZenraNexBatchDao {
    public final PersistentDataBase_Impl database;
    public final EntityInsertAdapter ingestBatchStatement;
    public final app.util3.EntityInsertAdapter ingestValidateStatement;
    public final ValueHelper converters = new ValueHelper(15);

    public ZenraNexBatchDao(PersistentDataBase_Impl database) {
        this.database = database;
        // Both are built once per DAO. The insert adapter receives this DAO and the database; the
        // EntityInsertAdapter receives only the database.
        this.ingestBatchStatement = new EntityInsertAdapter(this, database, 3);
        this.ingestValidateStatement = new app.util3.EntityInsertAdapter(database, 26);
    }

    // LicenceFetcher writes the licence row on this dispatcher.
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();

    // Replaces the single licence row (QueryCallable kind 15: insert into `license` in a transaction).
    public void insert(app.billing2.License licence) {
        new app.core.QueryCallable(15, this, licence).call();
    }

    // Empties the license table (run at logout).
    public void clear() {
        app.util3.SharedStatement.runDelete(this.database, this.ingestValidateStatement);
    }
}
