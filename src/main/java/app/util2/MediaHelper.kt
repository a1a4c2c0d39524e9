/*
 * Provides a ListPreference summary, camcorder profile lookups, UserData serialization and flag
 * values chosen by kind. The companion maps values through a piecewise-linear curve and offers log
 * helpers that stay silent unless Quarobex.bound is set. Serialization builds the JSON object
 * field by field, with Gson converting the free-form properties. Apart from the two mutable
 * instance slots, no state is shared.
 */
package app.util2

import android.media.CamcorderProfile
import android.text.TextUtils
import android.util.Log
import androidx.preference.ListPreference
import androidx.preference.Preference
import app.components.ComponentCreator
import app.core.ContextListener
import app.events.EventListener
import app.flags.FlagSource
import app.json.JsonObject
import app.json.asJsonObject
import app.json.putElement
import app.json.putString
import app.quarobex.Quarobex
import app.monitoring.DatadogContext
import app.monitoring.UserData
import app.preferences.PreferenceSummaryProvider
import com.google.gson.Gson
import com.google.android.gms.internal.measurement.H3_2
import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.K
import com.google.android.gms.internal.measurement.P
import com.google.android.gms.internal.measurement.Q
import com.google.android.gms.internal.measurement.b
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.n4_2
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

class MediaHelper(val kind: Int) :
    PreferenceSummaryProvider,
    ContextListener,
    EventListener,
    FlagSource,
    ComponentCreator {

    /**
     * Non-list preferences fail the cast. A null entry counts as empty and yields the fallback
     * string.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        val listPreference = preference as ListPreference
        // Returns the string resource when no entry is selected.
        return if (TextUtils.isEmpty(listPreference.entry)) {
            listPreference.context.getString(2131886709)
        } else {
            listPreference.entry
        }
    }

    /**
     * Always reports 1, whatever the context, batch or bytes.
     */
    override fun writeBatch(context: DatadogContext, batch: List<*>, bytes: ByteArray?): Int {
        return 1
    }

    override fun getProfile(i: Int, i1: Int): CamcorderProfile {
        return CamcorderProfile.get(i, i1)
    }

    override fun hasProfile(i: Int, i1: Int): Boolean {
        return CamcorderProfile.hasProfile(i, i1)
    }

    /**
     * id, name and email are written only when non-null, followed by the extra properties, so a
     * missing field leaves its key out rather than writing JSON null.
     */
    override fun serialize(model: Any?): String {
        val userData = model as UserData
        val attributesBuilder = JsonObject()
        val userData2 = userData.id
        if (userData2 != null) {
            attributesBuilder.putString("id", userData2)
        }
        val userData3 = userData.name
        if (userData3 != null) {
            attributesBuilder.putString("name", userData3)
        }
        val userData4 = userData.email
        if (userData4 != null) {
            attributesBuilder.putString("email", userData4)
        }
        // Keys in UserData.reservedKeys are skipped so extras do not add entries under reserved
        // names. Each other value becomes a JSON tree through Gson.
        for ((key, value) in userData.additionalProperties) {
            if (key in UserData.reservedKeys) continue
            attributesBuilder.putElement(key, Gson().toJsonTree(value))
        }
        return attributesBuilder.asJsonObject().toString()
    }

    override fun provideValue(): Any? {
        return when (kind) {
            // kind 2 narrows the stored Long with toInt, keeping only its low 32 bits; kinds
            // outside 2..7 take the else branch.
            2 -> {
                X2_2.b.get()
                (Z2_2.Q.a() as Long).toInt()
            }
            3 -> {
                H3_2.b.get()
                J3_2.a.a() as Boolean
            }
            4 -> {
                X2_2.b.get()
                Z2_2.P.a() as Long
            }
            5 -> {
                Y3_2.b.get()
                a4_2.e.a() as Long
            }
            6 -> {
                X2_2.b.get()
                Z2_2.K.a() as String?
            }
            7 -> {
                e4_2.b.get()
                g4_2.b.a() as Boolean
            }
            else -> {
                l4_2.b.get()
                n4_2.e.a() as Boolean
            }
        }
    }

    companion object {
        @JvmField
        var instance: MediaHelper? = null

        @JvmField
        var secondInstance: MediaHelper? = null

        /**
         * Maps the magnitude of [f] through the piecewise-linear curve given by [xs] and [ys]
         * and applies the sign of [f]; beyond the last point the last point's y/x ratio is used.
         * @param f the input value
         * @param xs X axis points (ascending)
         * @param ys Y axis points corresponding to xs
         */
        fun interpolate(f: Float, xs: FloatArray, ys: FloatArray): Float {
            val absF = abs(f)
            val sign = sign(f)
            // Take xs = [1, 2, 4] and ys = [10, 20, 30]. An exact hit such as 2 returns ys[1] =
            // 20. A miss returns -(insertion point) - 1.
            val i = xs.binarySearch(absF)
            return sign * (
                if (i >= 0) {
                    ys[i]
                } else {
                    // j is the first index above absF and k the one below. For f = -3, i is -3, so
                    // j = 2 and k = 1, and the segment runs from (2, 20) to (4, 30). That gives t
                    // = 0.5 and 25, which the sign turns into -25.
                    val j = -(i + 1)
                    val k = j - 1
                    // Past the last point, f = 8 gives 30 / 4 * 8 = 60. An empty xs also reaches
                    // this branch with k = -1 and throws on xs[-1].
                    if (k >= xs.size - 1) {
                        val x0 = xs[xs.size - 1]
                        val y0 = ys[xs.size - 1]
                        if (x0 == 0.0f) 0.0f else (y0 / x0) * absF
                    } else {
                        val xl: Float
                        val xr: Float
                        val yl: Float
                        val yr: Float
                        // Below the first point, the segment starts at the origin, so f = 0.5
                        // gives 5.
                        if (k == -1) {
                            xl = 0.0f
                            xr = xs[0]
                            yl = 0.0f
                            yr = ys[0]
                        } else {
                            xl = xs[k]
                            xr = xs[j]
                            yl = ys[k]
                            yr = ys[j]
                        }
                        // Equal neighbouring x values would divide by zero, so t is forced to 0
                        // for them. The clamp keeps t within 0..1.
                        val t: Float = if (xl == xr) 0.0f else max(0.0f, min(1.0f, (absF - xl) / (xr - xl)))
                        yl + (yr - yl) * t
                    }
                }
                )
        }

        @JvmStatic
        fun logInfo(msg: String) {
            // Logs only while Quarobex.bound is set.
            if (Quarobex.bound) {
                Log.i("Quarobex", msg)
            }
        }

        @JvmStatic
        fun logWarning(msg: String, throwable: Throwable?) {
            // Uses the same Quarobex.bound gate as logInfo; a null throwable logs only the
            // message.
            if (Quarobex.bound) {
                Log.w("Quarobex", msg, throwable)
            }
        }

        @JvmStatic
        fun logError(msg: String, throwable: Throwable?) {
            if (Quarobex.bound) {
                Log.e("Quarobex", msg, throwable)
            }
        }
    }
}
