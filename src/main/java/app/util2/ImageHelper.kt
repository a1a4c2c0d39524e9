/*
 * Implements several callback interfaces for preferences, JSON output, a session provider and flag
 * values, and collects static bitmap helpers. The image helpers read pixels as ARGB ints with
 * getPixels, then build a nine-level difference pyramid, blend pixel arrays, or compute luminance
 * statistics. Pixel arrays passed between them are row-major, and all writes go through Color.rgb,
 * so every output pixel is fully opaque. The companion also picks a lifecycle listener by API
 * level and turns strings or files into HttpUrl paths through a PathBuilder. The mutable instance
 * field is the only shared state.
 */
package app.util2

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.a
import app.paths.append
import app.paths.separator
import app.collect.ConfigHolder
import app.core.ContextListener
import app.events.EventSerializer
import app.flags.FlagSource
import app.align.ImageDescriptiveStatistics
import app.instrumentation.UserActionTrackingStrategyApi29
import app.instrumentation.UserActionTrackingStrategyLegacy
import app.json.JsonObject
import app.lifecycle.ActivityLifecycleListener
import app.lifecycle.TrackingStrategy
import app.math.DoubleBuffer
import app.math.FdlibmMath
import app.monitoring.UserData
import app.monitoring.UserInfoProvider
import app.paths.HttpUrl
import app.paths.PathBuilder
import app.paths.UrlPath
import app.paths.internal.PathPrefixes
import app.session.SessionProvider
import app.stats.PixelStatsBuilder
import app.stats.reducers.ReducerFactory
import app.stats.reducers.ReducerStage
import app.stats.reducers.SumStage
import app.stats.stages.SummaryStage
import app.stats.stages.TransformStage
import app.preferences.PreferenceSummaryProvider as SummaryProvider
import app.useraction.UserActionTracker
import app.util.AbstractStreamDecoder
import app.util5.concatArrays
import app.util6.AppUtils
import com.google.android.gms.internal.measurement.G3_2
import com.google.android.gms.internal.measurement.I3_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.internal.measurement.k
import com.google.android.gms.internal.measurement.B
import com.google.android.gms.internal.measurement.D
import com.google.android.gms.internal.measurement.g
import com.google.android.gms.internal.measurement.a
import com.google.firebase.perf.session.SessionManager
import fragment.tracking.TrackingCallback
import java.io.File
import kotlin.math.max
import kotlin.math.min

/**
 * kind is fixed at construction and read only by provideValue, where any value other than 2
 * through 7 takes the last branch.
 */
class ImageHelper(val kind: Int) :
    ContextListener,
    SummaryProvider,
    EventSerializer,
    FlagSource,
    UserInfoProvider,
    SessionProvider {

    /**
     * Ignores its argument and fixes kind at 17, which provideValue sends to its else branch.
     */
    constructor(type: ConfigHolder) : this(17)

    /**
     * The cast throws ClassCastException for any preference that is not an EditTextPreference.
     * Null text counts as empty for TextUtils.isEmpty, so it also yields the fallback string.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        val userTextPreference = preference as EditTextPreference
        // Returns the string resource when the preference holds no text.
        return if (TextUtils.isEmpty(userTextPreference.text)) {
            userTextPreference.a.getString(2131886709)
        } else {
            userTextPreference.text
        }
    }

    override fun onUserData(bundle: UserData) {
    }

    /**
     * Each call returns a new UserData, and onUserData above ignores what it is given.
     */
    override fun createUserData(): UserData {
        return UserData()
    }

    /**
     * Accepts only a JsonObject; a null or any other model fails the cast and throws.
     */
    override fun serialize(model: Any?): String {
        return (model as JsonObject).toString()
    }

    /**
     * Returns the process-wide SessionManager after the non-null check, so callers never receive
     * null.
     */
    override fun get(): Any {
        var manager: SessionManager = SessionManager.getInstance()
        AbstractStreamDecoder.checkProvidesNonNull(manager)
        return manager
    }

    /**
     * Each level halves the current bitmap, scales it back up and stores the per-channel
     * difference to the current level as two clamped non-negative images. The result holds 10
     * entries: nine difference pairs, then the coarsest bitmap's pixels twice. For a 1024x512
     * input, the levels run 1024x512, 512x256 and so on down to 4x2, and the last entry holds the
     * 2x1 pixels.
     */
    fun buildDiffPyramid(bitmap: Bitmap): ArrayList<Pair<IntArray, IntArray>> {
        val list: ArrayList<Pair<IntArray, IntArray>> = ArrayList()
        var current = bitmap
        for (i in 0 until 9) {
            val small = downscaleBitmap(current, 2)
            val upscaled = Bitmap.createScaledBitmap(
                small, small.width * 2, small.height * 2, true
            )
            // Index j must refer to the same pixel in both arrays, so every level needs even width
            // and height. Sizes that divide by 512 keep all nine levels even.
            val upPixels = getPixels(upscaled)
            val currPixels = getPixels(current)
            val positive = IntArray(currPixels.size)
            val negative = IntArray(currPixels.size)
            // The signed difference is split in two, because Color.rgb cannot hold negatives. For
            // example, a current red of 200 over an upscaled red of 150 gives positive red 50 and
            // negative red 0.
            for (j in currPixels.indices) {
                val dr = Color.red(currPixels[j]) - Color.red(upPixels[j])
                val dg = Color.green(currPixels[j]) - Color.green(upPixels[j])
                val db = Color.blue(currPixels[j]) - Color.blue(upPixels[j])
                positive[j] = Color.rgb(max(0, dr), max(0, dg), max(0, db))
                negative[j] = Color.rgb(max(0, -dr), max(0, -dg), max(0, -db))
            }
            list.add(Pair(positive, negative))
            // Only after the ninth difference is the remaining low-resolution image appended,
            // paired with itself.
            if (i == 8) {
                val smallPixels = getPixels(small)
                list.add(Pair(smallPixels, smallPixels))
            }
            // The next level works on the halved bitmap, not on the upscaled one.
            current = small
        }
        return list
    }

    /**
     * Each branch first calls get on one holder and then casts the value it reads, so a type other
     * than the cast target throws ClassCastException.
     */
    override fun provideValue(): Any? {
        return when (kind) {
            2 -> {
                e4_2.b.get()
                g4_2.k.a() as Boolean
            }
            3 -> {
                G3_2.b.get()
                I3_2.a.a() as Boolean
            }
            4 -> {
                X2_2.b.get()
                Z2_2.B.a() as Long
            }
            5 -> {
                X2_2.b.get()
                Z2_2.D.a() as Long
            }
            6 -> {
                X2_2.b.get()
                Z2_2.g.a() as String?
            }
            7 -> {
                Z3_2.b.get()
                b4_2.a.a() as Boolean
            }
            else -> {
                l4_2.b.get()
                n4_2.a.a() as Boolean
            }
        }
    }

    companion object {
        @JvmField
        var instance: ImageHelper? = null

        /**
         * A default TrackingStrategy always goes last, so two given strategies become three, and
         * the tracker sees the caller's strategies first.
         */
        fun createVersionedAdapter(
            helper: ImageHelper,
            strategies: Array<TrackingStrategy>,
            logger: TrackingCallback,
        ): ActivityLifecycleListener {
            val combinedStrategies =
                concatArrays(strategies, arrayOf(TrackingStrategy())) as Array<TrackingStrategy>
            val tracker = UserActionTracker(combinedStrategies, logger)
            // API 29 and later take the Api29 listener; older devices take the legacy one.
            return if (Build.VERSION.SDK_INT >= 29) {
                UserActionTrackingStrategyApi29(tracker)
            } else {
                UserActionTrackingStrategyLegacy(tracker)
            }
        }

        /**
         * Fills a growable double buffer with normalized luminance, then evaluates the configured
         * stages. The buffer starts with 16 slots, count 0 and start index 0, so values are
         * written from slot 0 onward.
         */
        fun buildPixelSummary(pixels: IntArray): ImageDescriptiveStatistics {
            val summaryStatistics = PixelStatsBuilder()
            val buffer = DoubleBuffer()
            buffer.expansionFactor = 2.5
            buffer.elements = DoubleArray(16)
            buffer.count = 0
            buffer.startIndex = 0
            summaryStatistics.buffer = buffer
            summaryStatistics.aggregateStage = ReducerStage(1)
            ReducerFactory()
            summaryStatistics.baseStage = ReducerStage(0)
            summaryStatistics.lowerSummary = SummaryStage(0)
            summaryStatistics.upperSummary = SummaryStage(1)
            summaryStatistics.transformStage = TransformStage()
            summaryStatistics.spreadStage = ReducerStage(2)
            summaryStatistics.sumStage = SumStage()
            SummaryStage(3, false)
            SummaryStage(2, false)

            // Only every fifth pixel is sampled.
            for (i in 0 until pixels.size step 5) {
                val value = AppUtils.getLuminance(pixels[i]).toDouble() / 255.0f
                val values = summaryStatistics.buffer
                synchronized(values) {
                    // The array grows once start plus count reaches its length. At the 17th value,
                    // 16 <= 0 + 16 holds, so capacity doubles to 32 before the write.
                    if (values.elements.size <= values.startIndex + values.count) {
                        synchronized(values) {
                            val expanded = DoubleArray(FdlibmMath.ceil(values.elements.size * 2.0).toInt())
                            val current = values.elements
                            System.arraycopy(current, 0, expanded, 0, current.size)
                            values.elements = expanded
                        }
                    }
                    values.elements[values.startIndex + values.count++] = value
                }
            }
            // Runs only after sampling ends, so the aggregate stage sees every buffered value.
            val transformed = summaryStatistics.evaluate(summaryStatistics.aggregateStage)
            val collector = summaryStatistics.collect()
            return ImageDescriptiveStatistics(transformed, collector)
        }

        /**
         * Changes original in place, clamping each channel to 0..255. With an original red of 100,
         * a modification red of 30 and intensity 3, red becomes 190; a modification red of 60
         * gives 280, clamped to 255. A negative intensity subtracts.
         */
        fun blendAdditive(
            original: IntArray,
            modifications: IntArray,
            intensity: Int,
        ) {
            for (i in original.indices) {
                val r = min(max(0, Color.red(original[i]) + Color.red(modifications[i]) * intensity), 255)
                val g = min(max(0, Color.green(original[i]) + Color.green(modifications[i]) * intensity), 255)
                val b = min(max(0, Color.blue(original[i]) + Color.blue(modifications[i]) * intensity), 255)
                original[i] = Color.rgb(r, g, b)
            }
        }

        /**
         * Each weight channel scales one source array: red weights first, green weights second and
         * blue weights third. A weight pixel of (255, 0, 0) copies first, and (128, 128, 0) mixes
         * first and second at about half each. The three arrays must be at least as long as the
         * weight bitmap's pixel count. Results are cut toward zero by toInt.
         */
        fun blendWithWeights(
            weightBitmap: Bitmap,
            first: IntArray,
            second: IntArray,
            third: IntArray,
        ): IntArray {
            val weights = getPixels(weightBitmap)
            val out = IntArray(weights.size)
            for (i in out.indices) {
                val wr: Float = Color.red(weights[i]).toFloat() / 255.0f
                val wg: Float = Color.green(weights[i]).toFloat() / 255.0f
                val wb: Float = Color.blue(weights[i]).toFloat() / 255.0f

                val origR = Color.red(first[i])
                val origR2 = Color.red(second[i])
                val origR3 = Color.red(third[i])
                val origG = Color.green(first[i])
                val origG2 = Color.green(second[i])
                val origG3 = Color.green(third[i])
                val origB = Color.blue(first[i])
                val origB2 = Color.blue(second[i])
                val origB3 = Color.blue(third[i])

                val outR = (origR * wr + origR2 * wg + origR3 * wb).toInt()
                val outG = (origG * wr + origG2 * wg + origG3 * wb).toInt()
                val outB = (origB * wr + origB2 * wg + origB3 * wb).toInt()
                out[i] = Color.rgb(outR, outG, outB)
            }
            return out
        }

        /**
         * Integer division rounds dimensions down, so 101x75 with factor 2 becomes 50x37. A factor
         * of 0 throws ArithmeticException.
         */
        fun downscaleBitmap(original: Bitmap, factor: Int): Bitmap {
            return Bitmap.createScaledBitmap(
                original, original.width / factor, original.height / factor, true
            )
        }

        /**
         * Converts through the file's string form, so its result is whatever toPath produces for
         * that string.
         */
        fun fileToPath(file: File): HttpUrl {
            val companion = HttpUrl.separator
            return toPath(file.toString())
        }

        /**
         * Rows are packed with stride width, so the pixel at (x, y) sits at index y * width + x.
         */
        fun getPixels(bitmap: Bitmap): IntArray {
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            return pixels
        }

        /**
         * Each call appends the input to a new builder, so nothing from earlier calls carries
         * over.
         */
        fun toPath(input: String): HttpUrl {
            val parsed: UrlPath = PathPrefixes.root
            val builder = PathBuilder()
            builder.append(input)
            return PathPrefixes.toPath(builder, false)
        }
    }
}
