/*
 * Room row for the app_config table, keyed by an Int id and holding the app's build and version
 * strings, market, account, uuid, four settings maps and SDK URL strings.
 */
package appconfig

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room needs a registered TypeConverter to store the four Map columns, because it cannot persist
 * maps as column types on its own.
 */
@Entity(tableName = "app_config")
internal data class AppConfigEntity(
    @PrimaryKey @JvmField val id: Int,
    @JvmField val app: String,
    @JvmField val latestAndroidBuild: String,
    @JvmField val latestAndroidVersion: String,
    @JvmField val market: String,
    @JvmField val account: String,
    @JvmField val appUuid: String,
    @JvmField val settingsHelpCenter: Map<String, String>,
    @JvmField val settingsPrivacyPolicy: Map<String, String>,
    @JvmField val settingsTermsOfUse: Map<String, String>,
    @JvmField val settingsContactForm: Map<String, String>,
    @JvmField val settingsPremiumSubscriptionUrl: String,
    @JvmField val sdksettingsUrl: String,
    @JvmField val sdkcallbackUrl: String
)
