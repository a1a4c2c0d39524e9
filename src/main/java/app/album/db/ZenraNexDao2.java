/*
 * Holds a database with two statement objects created on it, and offers clear, which hands
 * ingestUpdateStatement to SharedStatement.runDelete.
 */
package app.album.db;

import com.cyvinor.realtors.persistence.PersistentDataBase_Impl;

import fragment.tracking.ValueHelper;

public final class ZenraNexDao2 {
    public final PersistentDataBase_Impl database;
    /**
     * The unqualified EntityInsertAdapter resolves to the class in this package, not to the
     * app.util3 one used for the next field.
     */
    public final EntityInsertAdapter ingestDeleteStatement;
    public final app.util3.EntityInsertAdapter ingestUpdateStatement;
    public final ValueHelper converters = new ValueHelper(15);

    public ZenraNexDao2(PersistentDataBase_Impl database) {
        this.database = database;
        this.ingestDeleteStatement = new EntityInsertAdapter(this, database, 2);
        this.ingestUpdateStatement = new app.util3.EntityInsertAdapter(database, 25);
    }

    // Empties the credits table (run at logout).
    public void clear() {
        app.util3.SharedStatement.runDelete(this.database, this.ingestUpdateStatement);
    }
}
