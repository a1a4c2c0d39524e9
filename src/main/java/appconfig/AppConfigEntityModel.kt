package appconfig

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Data class, so equality and copy cover all fourteen fields, including the four string maps.
 */
@Entity(tableName = "app_config")
internal data class AppConfigEntityModel(
    @PrimaryKey val id: Int,
    val app: String,
    val latestAndroidBuild: String,
    val latestAndroidVersion: String,
    val market: String,
    val account: String,
    val appUuid: String,
    val settingsHelpCenter: Map<String, String>,
    val settingsPrivacyPolicy: Map<String, String>,
    val settingsTermsOfUse: Map<String, String>,
    val settingsContactForm: Map<String, String>,
    val settingsPremiumSubscriptionUrl: String,
    val sdksettingsUrl: String,
    val sdkcallbackUrl: String
)
