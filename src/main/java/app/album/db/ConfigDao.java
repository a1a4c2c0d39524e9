/*
 * Bundles one database with two ConfigInsertAdapter instances built on it. Variant 0 writes
 * app_config rows and variant 1 writes workspace_config rows, and a ValueHelper is held alongside
 * them.
 */
package app.album.db;

import com.cyvinor.realtors.persistence.PersistentDataBase_Impl;

import fragment.tracking.ValueHelper;

public final class ConfigDao {
    public final PersistentDataBase_Impl database;
    public final ValueHelper converters = new ValueHelper(15);
    public final ConfigInsertAdapter configAdapter;
    public final ConfigInsertAdapter workspaceConfigAdapter;

    public ConfigDao(PersistentDataBase_Impl database) {
        this.database = database;
        this.configAdapter = new ConfigInsertAdapter(this, database, 0);
        this.workspaceConfigAdapter = new ConfigInsertAdapter(this, database, 1);
    }
}
