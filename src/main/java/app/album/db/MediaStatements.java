/*
 * Holds one database together with a DeleteStatementFactory and an EntityInsertAdapter built on it
 * in the constructor, each given its own fixed selector number. The class runs neither statement
 * itself.
 */
package app.album.db;

import com.cyvinor.realtors.persistence.PersistentDataBase_Impl;

import app.util3.DeleteStatementFactory;
import app.util3.EntityInsertAdapter;

public final class MediaStatements {
    public final PersistentDataBase_Impl database;
    public final DeleteStatementFactory deleteStatement;
    public final EntityInsertAdapter updateStatement;

    public MediaStatements(PersistentDataBase_Impl database) {
        this.database = database;
        this.deleteStatement = new DeleteStatementFactory(database, 9);
        this.updateStatement = new EntityInsertAdapter(database, 24);
    }
}
