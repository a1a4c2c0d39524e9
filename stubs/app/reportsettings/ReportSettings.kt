// Stand-in for the settings model of Firebase Crashlytics (com.google.firebase:firebase-crashlytics,
// not served): Settings (expiry, session and feature data, on-demand upload rate and back-off),
// FeatureFlagData and SettingsJsonTransform, as app/settings SettingsParser and FlagProvider build them.
package app.reportsettings

import app.reportsession.SessionSettings
import app.support.ConfigHolder
import org.json.JSONObject

class ReportSettings(
    val expiresAtMillis: Long,
    val sessionSettings: SessionSettings,
    val featureFlags: FeatureFlags,
    val onDemandUploadRatePerMinute: Double,
    val onDemandBackoffBase: Double,
    val onDemandBackoffStepDurationSeconds: Int
)

class FeatureFlags(
    val collectReports: Boolean,
    val collectAnrs: Boolean,
    val collectBuildIds: Boolean
)

interface SettingsTransform {
    fun buildFromJson(configHolder: ConfigHolder, json: JSONObject): ReportSettings
}
