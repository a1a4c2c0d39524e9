/*
 * Bundles several hooks on one class, selected by kind. Its settings transform ignores the
 * incoming JSON and returns fixed defaults, its int callback always throws, and its reader picks
 * one config value by kind. The companion holds a shared nullable instance, reads a session-replay
 * recording flag from a feature map, and builds a straight-line Path.
 */
package app.settings

import Xi.b_2
import android.graphics.Path
import app.core.ContextListener
import app.math.IntCallback
import app.matherror.MathStateException
import app.matherror.MaxCountException
import app.reportsession.SessionSettings
import app.reportsettings.FeatureFlags
import app.reportsettings.ReportSettings
import app.reportsettings.SettingsTransform
import app.support.ConfigHolder
import w5.a_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.internal.measurement.m4_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.T3_2
import com.google.android.gms.internal.measurement.V3_2
import com.google.android.gms.internal.measurement.N3_2
import com.google.android.gms.internal.measurement.P3_2
import com.google.android.gms.internal.measurement.h
import com.google.android.gms.internal.measurement.b
import com.google.android.gms.internal.measurement.G
import org.json.JSONObject

class FlagProvider(
    private val kind: Int
) : ContextListener, SettingsTransform, IntCallback {

    /**
     * The result depends only on the current time, never on configHolder or json.
     */
    override fun buildFromJson(configHolder: ConfigHolder, json: JSONObject): ReportSettings = createDefaultSettings(configHolder)

    /**
     * Every value ends in a thrown MaxCountException carrying that value, with b_2.ITERATIONS
     * added to its context before the throw.
     */
    override fun onValue(value: Int) {
        val exception: MathStateException = MaxCountException(value)
        exception.context.addMessage(b_2.ITERATIONS)
        throw exception
    }

    /**
     * Kinds 2 to 7 each read one value, and any other kind, including 0 or 1, falls to the last
     * branch. Each branch calls get() on one holder before reading, and the casts throw
     * ClassCastException if the stored type differs.
     */
    fun readConfigValue(): Any? {
        when (kind) {
            2 -> { k4_2.b.get(); return m4_2.a.a() as Boolean }
            3 -> { d3_2.b.get(); return f3_2.a.a() as Boolean }
            4 -> { X2_2.b.get(); return Z2_2.h.a() as Long }
            5 -> { Y3_2.b.get(); return a4_2.b.a() as Long }
            6 -> { X2_2.b.get(); return Z2_2.G.a() as String? }
            7 -> { T3_2.b.get(); return V3_2.a.a() as Boolean }
            else -> { N3_2.b.get(); return P3_2.a.a() as Boolean }
        }
    }

    companion object {

        @JvmField
        var instance: FlagProvider? = null

        @JvmStatic
        fun isSessionRecording(context: a_2): Boolean {
            // context.n is cast without a check. A missing "session-replay" entry, or an
            // "is_recording" value that is absent or not a Boolean, yields false.
            val featureFlags = context.n as Map<String, Any?>
            val sessionReplayContext = featureFlags["session-replay"] as Map<String, Any?>?
            val isRecording = sessionReplayContext?.get("is_recording")
            return (isRecording as? Boolean) ?: false
        }

        /**
         * Expiry is one hour ahead (3,600,000 ms). The other values match SettingsParser's
         * fallbacks: 8 custom exception events, reports on, ANRs and build ids off, rate 10.0,
         * backoff base 1.2 and a 60 s step.
         */
        @JvmStatic
        fun createDefaultSettings(
            configHolder: ConfigHolder
        ): ReportSettings = ReportSettings(
            System.currentTimeMillis() + 3600000,
            SessionSettings(8),
            FeatureFlags(
                true,
                false,
                false
            ),
            10.0,
            1.2,
            60
        )

        @JvmStatic
        fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): Path = android.graphics.Path().apply {
            moveTo(x1, y1)
            lineTo(x2, y2)
        }
    }
}
