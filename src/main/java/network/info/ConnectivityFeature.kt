/*
 * Groups static helpers with an instance that implements batch, event, context and reset
 * interfaces. The static functions stand alone: one tests the last segment of a URL path, two
 * build ColorStops, and one hands out a lazily created shared FloatArray. On the instance, toJson
 * turns a ConnectivityState into a JSON string and zza returns a value chosen by the variant. The
 * other overrides do nothing.
 */
package network.info

import app.batch.BatchConsumer
import app.batch.BatchId
import app.core.ContextListener
import app.cache.FloatCache
import app.datadog.ConnectivityState
import app.datadog.DatadogContext
import app.events.EventListener
import app.json.JsonObject
import app.json.JsonPrimitive
import app.media.ComposeStateHolder
import app.network.NetworkTypeMapper
import app.reset.Resettable
import app.result2.StringUtils
import app.ui.support.ToStringHelper
import com.google.android.gms.internal.measurement.N3_2
import com.google.android.gms.internal.measurement.P3_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.internal.measurement.m4_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.t4_2
import net.url.HttpUrl
import net.url.UrlPath
import net.url.internal.PathPrefixes
import net.url.internal.UrlConstants
import ui.geometry.Offsets
import ui.graphics.Color2
import ui.graphics.ColorStops
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * variant is read only by zza and is not checked, so any value outside 2 to 7 takes the default
 * branch.
 */
class ConnectivityFeature(@JvmField val variant: Int) : BatchConsumer, EventListener, ContextListener, Resettable {
    companion object {
        // Returns false when the last segment of the path ends with ".class".
        @JvmStatic
        fun verifyNetworkRequestHost(url: HttpUrl): Boolean {
            val rootPath = UrlConstants.rootPath
            val pathPrefix = PathPrefixes.primarySeparator
            val normalizedPath = url.bytes
            // The primary separator is searched from the end first, so it wins whenever both
            // separators occur.
            var pathSegments = UrlPath.lastIndexOf(normalizedPath, pathPrefix)
            if (pathSegments == -1) {
                pathSegments = UrlPath.lastIndexOf(normalizedPath, PathPrefixes.secondarySeparator)
            }
            // After a separator, only the bytes past it are tested. With no separator, a two-byte
            // path with a volume letter becomes empty, and any other path is tested whole.
            val pathForFileNaming = if (pathSegments != -1) {
                UrlPath.substring(normalizedPath, pathSegments + 1, 0, 2)
            } else if (url.volumeLetter() != null && normalizedPath.size() == 2) {
                UrlPath.EMPTY
            } else {
                normalizedPath
            }
            return !StringUtils.endsWith(pathForFileNaming.utf8(), ".class", true)
        }

        // Bit 2 of flags sets the y of the first offset to 0 instead of 100.
        @JvmStatic
        fun ofList(
            flags: Int,
            colors: List<*>
        ): ColorStops {
            // For example, flags 3 has bit 2 set and starts at y 0, while flags 1 starts at 100.
            // The end y is positive infinity either way.
            val offsetProvider = Offsets.pack(0.0f, if ((flags and 2) != 0) 0.0f else 100.0f)
            val offset = Offsets.pack(0.0f, Float.POSITIVE_INFINITY)
            // Colors pass through unchanged and the second argument is null, whereas ofPairs
            // supplies stop positions.
            return ColorStops(colors, null, offsetProvider, offset)
        }

        @JvmStatic
        fun ofPairs(
            colorPairs: Array<Pair<*, *>>
        ): ColorStops {
            // Both loops read this one copy.
            val pairsCopy = colorPairs.copyOf()
            val offsetProvider = Offsets.pack(0.0f, 0.0f)
            val offset = Offsets.pack(0.0f, Float.POSITIVE_INFINITY)

            val colors = ArrayList<Color2>(pairsCopy.size)
            var i = 0
            while (i < pairsCopy.size) {
                // A second element that is not a Color2 throws ClassCastException.
                val color = (pairsCopy[i].second as Color2).value
                colors.add(Color2(color))
                ++i
            }

            val stops = ArrayList<Float>(pairsCopy.size)
            var j = 0
            while (j < pairsCopy.size) {
                // Pairs (0, a) and (0.5, b) give stops [0.0, 0.5] beside colors [a, b], index for
                // index. An empty array gives two empty lists.
                stops.add((pairsCopy[j].first as Number).toFloat())
                ++j
            }

            return ColorStops(colors, stops, offsetProvider, offset)
        }

        @JvmStatic
        fun ensureYAxisDataReady(): FloatArray {
            // After the first call, every call returns the same 91-element array held in
            // FloatCache, so writes through it reach all callers.
            var floatArray = FloatCache.cachedValues
            if (floatArray == null) {
                floatArray = FloatArray(91)
                FloatCache.cachedValues = floatArray
            }
            return floatArray
        }
    }

    override fun onReset() {
    }

    /**
     * Always null; the other empty overrides here ignore their arguments and never invoke their
     * callbacks.
     */
    override fun getName(): String? {
        return null
    }

    override fun onDispatch(
        datadogContext: DatadogContext,
        composeStateHolder: ComposeStateHolder?
    ) {
    }

    override fun onEvent(
        timestamp: Long,
        type: String?
    ) {
    }

    override fun toJson(modelData: Any?): String {
        // Any modelData other than a ConnectivityState throws ClassCastException before JSON is
        // built.
        modelData as ConnectivityState
        val jsonObject = JsonObject()
        // connectivity is always written. Each later field is added only when it is non-null, so
        // missing values are omitted rather than written as JSON null.
        jsonObject.add("connectivity", JsonPrimitive(NetworkTypeMapper.toJsonString(modelData.connectivity)))
        val network = modelData.carrierName
        if (network != null) {
            jsonObject.addProperty("carrier_name", network)
        }
        val network2 = modelData.carrierId
        if (network2 != null) {
            ToStringHelper.putNumber(network2, jsonObject, "carrier_id")
        }
        val network3 = modelData.upKbps
        if (network3 != null) {
            ToStringHelper.putNumber(network3, jsonObject, "up_kbps")
        }
        val network4 = modelData.downKbps
        if (network4 != null) {
            ToStringHelper.putNumber(network4, jsonObject, "down_kbps")
        }
        val network5 = modelData.strength
        if (network5 != null) {
            ToStringHelper.putNumber(network5, jsonObject, "strength")
        }
        val network6 = modelData.cellularTechnology
        if (network6 != null) {
            jsonObject.addProperty("cellular_technology", network6)
        }
        return jsonObject.getAsJsonObject().toString()
    }

    override fun readNextBatch(
        noBatchCallback: Function0<*>?,
        batchCallback: Function2<*, *, *>?
    ) {
    }

    override fun onBatchClosed(
        batchId: BatchId,
        callback: Function1<*, *>?
    ) {
    }

    /**
     * Returns false for every input, null included.
     */
    fun matches(sequence: CharSequence?): Boolean {
        return false
    }

    /**
     * Each branch calls get() on one object, discards the result, then returns the cast result of
     * a() from another. Variants 2, 7 and the default give Boolean, and 4 to 6 give Long.
     */
    override fun zza(): Any? {
        return when (this.variant) {
            2 -> {
                k4_2.b.get()
                m4_2.b.a() as Boolean
            }

            // toInt keeps the low 32 bits, so a Long of 4294967297 becomes 1.
            3 -> {
                X2_2.b.get()
                (Z2_2.T.a() as Long).toInt()
            }

            4 -> {
                X2_2.b.get()
                Z2_2.w.a() as Long
            }

            5 -> {
                X2_2.b.get()
                Z2_2.e.a() as Long
            }

            6 -> {
                X2_2.b.get()
                Z2_2.i.a() as Long
            }

            7 -> {
                r4_2.b.get()
                t4_2.a.a() as Boolean
            }

            else -> {
                N3_2.b.get()
                P3_2.b.a() as Boolean
            }
        }
    }
}
