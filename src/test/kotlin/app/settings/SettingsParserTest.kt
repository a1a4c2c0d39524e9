/*
 * Parses a settings JSON that gives only an expiry, an empty session object, one feature flag and
 * the upload rate. It checks both the given values and the defaults SettingsParser fills in for
 * everything absent.
 */
package app.settings

import android.app.Application
import app.support.ConfigHolder
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The crash-report settings JSON: given keys are read, missing ones fall back to the defaults. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsParserTest {

    @Test
    fun readsGivenKeysAndDefaultsTheRest() {
        val json = JSONObject(
            """{"expires_at": 1234, "session": {}, "features": {"collect_anrs": true},
               "on_demand_upload_rate_per_minute": 3.5}"""
        )
        // expires_at 1234 comes back as 1234 in expiresAtMillis, so the value is read as given
        // with no unit conversion.
        val settings = SettingsParser(0).buildFromJson(ConfigHolder(0), json)
        assertEquals(1234L, settings.expiresAtMillis)
        // The session object is empty, so 8 is the default event limit; likewise 60 is the default
        // backoff step, and collectReports is true with no features entry for it.
        assertEquals(8, settings.sessionSettings.maxCustomExceptionEvents)
        assertTrue(settings.featureFlags.collectReports)
        assertTrue(settings.featureFlags.collectAnrs)
        assertEquals(3.5, settings.onDemandUploadRatePerMinute, 0.0)
        assertEquals(60, settings.onDemandBackoffStepDurationSeconds)
    }
}
