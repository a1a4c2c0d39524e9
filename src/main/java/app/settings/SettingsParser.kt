/*
 * Turns a settings JSON object into ReportSettings, filling each missing optional field with a
 * default. The same class also provides a new executor on request, acts as a write filter that
 * lets every write through, and reads a config value selected by kind. Only buildFromJson reads
 * the JSON, and kind is the only state the other members share.
 */
package app.settings

import app.core.ContextListener
import app.executor.ExecutorWrapper
import app.items.ItemType
import app.provider.InstanceProvider
import app.reportsession.SessionSettings
import app.reportsettings.FeatureFlags
import app.reportsettings.ReportSettings
import app.reportsettings.SettingsTransform
import app.support.ConfigHolder
import upload.EventBatchWriter
import app.writer.WriteFilter
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.measurement.q3_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.v3_2
import com.google.android.gms.internal.measurement.x3_2
import com.google.android.gms.internal.measurement.S3_2
import com.google.android.gms.internal.measurement.U3_2
import com.google.android.gms.internal.measurement.f
import com.google.android.gms.internal.measurement.F
import com.google.android.gms.internal.measurement.A
import com.google.android.gms.internal.measurement.c
import com.google.android.gms.internal.play_billing.n2_2
import java.util.concurrent.Executors
import kotlin.reflect.KClass
import org.json.JSONObject

class SettingsParser(
    private val kind: Int
) : ItemType, ContextListener, InstanceProvider, SettingsTransform, WriteFilter {

    override fun buildFromJson(configHolder: ConfigHolder, json: JSONObject): ReportSettings {
        val version = json.optInt("settings_version", 0)
        // The defaults are a 3600 s cache, 10.0 uploads per minute, backoff base 1.2 and 60 s
        // steps. The optInt and optDouble calls also fall back to these when a stored value can't
        // be coerced.
        val cacheDuration = json.optInt("cache_duration", 3600)

        val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60)

        // A missing "session" object and a session without the key both give 8 events. The else
        // branch reads from an empty object, so it always takes that default.
        val sessionSettings = if (json.has("session")) {
            SessionSettings(json.getJSONObject("session").optInt("max_custom_exception_events", 8))
        } else {
            SessionSettings(JSONObject().optInt("max_custom_exception_events", 8))
        }


        // Unlike the other fields, "features" is required: getJSONObject throws JSONException when
        // it is absent or not an object.
        val featuresJson = json.getJSONObject("features")
        val collectReports = featuresJson.optBoolean("collect_reports", true)
        val collectAnrs = featuresJson.optBoolean("collect_anrs", false)
        val collectBuildIds = featuresJson.optBoolean("collect_build_ids", false)

        val featureFlags = FeatureFlags(
            collectReports,
            collectAnrs,
            collectBuildIds
        )

        // An explicit expires_at is used as given. Otherwise expiry is now plus cacheDuration
        // seconds, so 3600 becomes now + 3,600,000 ms, and the 1000L keeps the product a Long so
        // that large durations don't overflow Int.
        val expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            System.currentTimeMillis() + (cacheDuration * 1000L)
        }

        return ReportSettings(
            expiresAt,
            sessionSettings,
            featureFlags,
            uploadRate,
            backoffBase,
            backoffStep
        )
    }

    /**
     * Each call creates a new single-thread executor, so separate calls get separate threads, and
     * wraps it with the value 1.
     */
    override fun provide(): Any {
        val mainHandler = Executors.newSingleThreadExecutor()
        return ExecutorWrapper(mainHandler, 1)
    }

    /**
     * The input must be an n2_2, or the cast throws.
     */
    override fun apply(input: Any?): Any? = (input as n2_2).b()

    fun checkTypeArguments(kClass: KClass<*>, typeArgumentsSerializers: List<*>) {
        // Intentionally empty.
    }

    /**
     * Returns false for every writer and value, so no write is skipped.
     */
    override fun shouldSkipWrite(writer: EventBatchWriter, value: Any?): Boolean = false

    /**
     * Uses the same kind dispatch as FlagProvider.readConfigValue but over different holders.
     * Kinds 2 to 7 have their own branches, and any other kind uses the last one.
     */
    fun readConfigValue(): Any? {
        when (kind) {
            2 -> { o3_2.b.get(); return q3_2.b.a() as Boolean }
            3 -> { e4_2.b.get(); return g4_2.f.a() as Boolean }
            4 -> { X2_2.b.get(); return Z2_2.F.a() as Long }
            5 -> { d3_2.b.get(); return f3_2.d.a() as Boolean }
            6 -> { X2_2.b.get(); return Z2_2.A.a() as String? }
            7 -> { v3_2.b.get(); return x3_2.c.a() as Boolean }
            else -> { S3_2.b.get(); return U3_2.a.a() as Boolean }
        }
    }
}
