/*
 * Same arrangement as the media statements but with the selector numbers 10 and 27: a database
 * plus a delete statement and an update statement, created on it once and exposed as final fields.
 */
package app.album.db;

import com.cyvinor.realtors.persistence.PersistentDataBase_Impl;

import app.util3.DeleteStatementFactory;
import app.util3.EntityInsertAdapter;

public final class MediaVersionStatements {
    public final PersistentDataBase_Impl database;
    public final DeleteStatementFactory versionDeleteStatement;
    public final EntityInsertAdapter versionUpdateStatement;

    public MediaVersionStatements(PersistentDataBase_Impl database) {
        this.database = database;
        this.versionDeleteStatement = new DeleteStatementFactory(database, 10);
        this.versionUpdateStatement = new EntityInsertAdapter(database, 27);
    }
}
