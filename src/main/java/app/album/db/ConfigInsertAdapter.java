/*
 * Gives Room's EntityInsertionAdapter an insert statement and the code that binds one entity to
 * it, with a fixed variant choosing between two tables. Variant 0 writes an AppConfigEntity into
 * app_config, and any other value writes a WorkspaceConfigEntityModel into workspace_config. Both
 * statements use INSERT OR REPLACE, so a row whose key conflicts is replaced rather than failing
 * the insert.
 */
package app.album.db;

import com.cyvinor.realtors.persistence.PersistentDataBase_Impl;

import app.config.workspace.JsonConfigEntityModel;
import app.config.workspace.WorkspaceConfigEntityModel;
import appconfig.AppConfigEntity;
import fragment.tracking.ValueHelper;

/** Insert adapter for the app and workspace configuration tables; {@code variant} selects the table. */
public final class ConfigInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * Set once by the constructor. ConfigDao passes 0 and 1, and every value other than 0 takes
     * the workspace_config branch in both createQuery and bind.
     */
    public final int variant;
    public final ConfigDao owner;

    public ConfigInsertAdapter(ConfigDao configDao, PersistentDataBase_Impl database, int variant) {
        super(database);
        this.variant = variant;
        this.owner = configDao;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "INSERT OR REPLACE INTO `app_config` (`id`,`app`,`latestAndroidBuild`,`latestAndroidVersion`,`market`,`account`,`appUuid`,`settingsHelpCenter`,`settingsPrivacyPolicy`,`settingsTermsOfUse`,`settingsContactForm`,`settingsPremiumSubscriptionUrl`,`sdksettingsUrl`,`sdkcallbackUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `workspace_config` (`id`,`json`) VALUES (?,?)";
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        switch (this.variant) {
            case 0:
                // The entity must match the variant: passing a WorkspaceConfigEntityModel here
                // throws ClassCastException.
                AppConfigEntity appConfigEntity = (AppConfigEntity) entity;
                statement.bindLong(1, appConfigEntity.id);
                // Placeholders follow the order of the column list in createQuery, from id at 1 to
                // sdkcallbackUrl at 14, so adding a column means adding it at the same position in
                // both places. These fields go through bindString, which on Android rejects null.
                statement.bindString(2, appConfigEntity.app);
                statement.bindString(3, appConfigEntity.latestAndroidBuild);
                statement.bindString(4, appConfigEntity.latestAndroidVersion);
                statement.bindString(5, appConfigEntity.market);
                statement.bindString(6, appConfigEntity.account);
                statement.bindString(7, appConfigEntity.appUuid);
                // The four settings maps are not split into columns of their own; each one is
                // flattened into a single text value by ValueHelper.mapToJsonFlat.
                statement.bindString(8, ValueHelper.mapToJsonFlat(appConfigEntity.settingsHelpCenter));
                statement.bindString(9, ValueHelper.mapToJsonFlat(appConfigEntity.settingsPrivacyPolicy));
                statement.bindString(10, ValueHelper.mapToJsonFlat(appConfigEntity.settingsTermsOfUse));
                statement.bindString(11, ValueHelper.mapToJsonFlat(appConfigEntity.settingsContactForm));
                statement.bindString(12, appConfigEntity.settingsPremiumSubscriptionUrl);
                statement.bindString(13, appConfigEntity.sdksettingsUrl);
                statement.bindString(14, appConfigEntity.sdkcallbackUrl);
                return;
            default:
                WorkspaceConfigEntityModel workspaceConfigEntityModel = (WorkspaceConfigEntityModel) entity;
                statement.bindLong(1, workspaceConfigEntityModel.id);
                JsonConfigEntityModel value = workspaceConfigEntityModel.json;
                Ei.c_2 json = Ei.c_2.d;
                // The workspace configuration is stored as serialized JSON text
                statement.bindString(2, json.b(JsonConfigEntityModel.Companion.serializer(), value));
                return;
        }
    }
}
