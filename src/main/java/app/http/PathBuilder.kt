/*
 * Keeps one mutable list, elements, that serves as storage for several unrelated builders: header
 * name/value pairs, path command nodes, trim paths, device quirks, animation frames, spring specs
 * and constraint controllers. Each constructor fills the list in its own way, and each method
 * casts entries to the one type it expects. The list therefore must hold only the kind of entry
 * that the methods in use will read; any other kind throws ClassCastException. Header building
 * uses add, addLenient or addUnsafeNonAscii, then removeAll, and ends in build.
 */
package app.http

import android.content.Context
import android.graphics.Path
import android.net.ConnectivityManager
import android.os.Build
import app.anim.content.TrimPath
import app.anim.frames.FrameAnimation
import app.anim.frames.PathFrameAnimation
import app.anim.frames.ValueFrameAnimation
import app.anim.model.Frame
import app.anim.util.PathUtils
import app.anim.values.KeyframedValue
import app.animation.AnimVector
import app.animation.FloatSpec
import app.animation.FloatSpecs
import app.animation.FloatSpring
import app.data.JsonEntry
import app.graphics.path.CloseNode
import app.graphics.path.CurveToNode
import app.graphics.path.HorizontalToNode
import app.graphics.path.LineToNode
import app.graphics.path.MoveToNode
import app.graphics.path.QuadToNode
import app.graphics.path.RelativeLineToNode
import app.graphics.path.VerticalToNode
import app.http.headers.HeaderSet
import app.http.internal.HeaderChecks
import app.http.util.Formatting
import app.work.constraints.NetworkCapabilityController
import app.work.constraints.NetworkStatusController
import app.work.constraints.TrackerConstraintController
import app.work.network.NetworkCallbackController
import app.work.trackers.ConstraintTrackers
import org.json.JSONArray

class PathBuilder : FloatSpecs, KeyframedValue
{
    override val elements: ArrayList<Any?>

    // Copies the given list, so later changes here do not reach the caller's list.
    constructor(elements: List<*>)
    {
        this.elements = ArrayList(elements)
    }
    
    // Keeps the caller's list itself, so changes on either side are seen by both.
    constructor(items: ArrayList<Any?>)
    {
        elements = items
    }
    
    // Only JSON objects are wrapped; optJSONObject gives null for other values, so those are
    // skipped, and a null array leaves the list empty.
    constructor(items: JSONArray?)
    {
        val result = ArrayList<Any?>()

        if (items != null)
            for (i in 0 until items.length())
            {
                val item = items.optJSONObject(i)

                if (item != null)
                {
                    result.add(JsonEntry(item))
                }
            }

        elements = result
    }
    
    constructor(trackers: ConstraintTrackers)
    {
        // Null entries (the request controller before API 28) are left out.
        elements = arrayOf(
            TrackerConstraintController(trackers.batteryChargingTracker, 0),
            TrackerConstraintController(trackers.batteryNotLowTracker),
            TrackerConstraintController(trackers.storageNotLowTracker, 4),
            TrackerConstraintController(trackers.networkStateTracker, 2),
            TrackerConstraintController(trackers.networkStateTracker, 3),
            NetworkStatusController(trackers.networkStateTracker),
            NetworkCapabilityController(trackers.networkStateTracker),
            if (Build.VERSION.SDK_INT >= 28) NetworkCallbackController(trackers.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager) else null
        ).filterNotNullTo(ArrayList<Any?>())
    }
    
    constructor(x: Float, y: Float, values: AnimVector)
    {
        // Builds one FloatSpring per index with the same x and y; a vector of size 3 gives three
        // springs.
        elements = (0 until values.size()).mapTo(ArrayList<Any?>()) {

            FloatSpring(
                x,
                y,
                values.get(it)
            )
        }
    }
    
    constructor(maxSize: Int)
    {
        // Only the starting capacity differs: 3 gives the default, 4 gives 32 and anything else
        // 20; the list grows as needed.
        elements = when (maxSize)
        {
            3 -> ArrayList<Any?>()
            4 -> ArrayList<Any?>(32)
            else -> ArrayList<Any?>(20)
        }
    }
    
    override fun get(index: Int): FloatSpec
    {
        // Throws ClassCastException if that entry is not a FloatSpring.
        return elements[index] as FloatSpring
    }

    override fun createShape(): FrameAnimation
    {
        // Only the first element decides the kind of animation, so an empty list throws here.
        if ((elements[0] as Frame).isStatic())
            return ValueFrameAnimation(1, elements)
        else
            return PathFrameAnimation(elements)
    }

    fun add(name: String, value: String)
    {
        // The name is checked first, and the value check also receives the name; the pair is
        // stored only if both pass.
        HeaderChecks.checkName(name)
        HeaderChecks.checkValue(value, name)
        addLenient(name, value)
    }

    // Names and values are stored alternately.
    fun addLenient(name: String, value: String)
    {
        elements.add(name)
        elements.add(value.trim())
    }

    fun addUnsafeNonAscii(name: String, value: String)
    {
        // The value is not checked at all; the name must be non-empty and use only codes 0x21 to
        // 0x7E, so "X Y" fails with 0x20 at index 1.
        if (name.length <= 0)
            throw IllegalArgumentException("name is empty")

        for (i in 0 until name.length)
        {
            val c = name[i]

            if ('!' > c || c >= '\u007f')
            {
                val message = Formatting.format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
                throw IllegalArgumentException(message.toString())
            }
        }

        addLenient(name, value)
    }

    fun build(): HeaderSet
    {
        // The pairs go in flattened, as name, value, name, value.
        @Suppress("UNCHECKED_CAST")
        return HeaderSet.headersOf(*(elements as ArrayList<String>).toTypedArray())
    }

    // Only even indices, where names sit, are compared, ignoring case; for [A,1,a,2,B,3], removing
    // "a" leaves [A,1,B,3].
    fun removeAll(name: String)
    {
        var i = 0

        while (i < elements.size)
        {
            if (name.equals(elements[i] as String?, ignoreCase = true))
            {
                // Removing twice at the same index drops the name and then the value that slid
                // into its slot.
                elements.removeAt(i)
                elements.removeAt(i)
                // Undoes the step below so the pair that moved down is checked too.
                i -= 2
            }

            i += 2
        }
    }

    fun applyTrimPaths(path: Path)
    {
        // Runs from last to first, so trims are applied in reverse list order; start 50 becomes
        // 0.5 and offset 90 becomes 0.25.
        for (i in elements.size - 1 downTo 0)
        {
            val trimPath = elements[i] as TrimPath?

            if (trimPath != null && !trimPath.hidden)
            {
                PathUtils.applyTrim(
                    path,
                    trimPath.start.floatValue() / 100.0f,
                    trimPath.end.floatValue() / 100.0f,
                    trimPath.offset.floatValue() / 360.0f
                )
            }
        }
    }

    fun contains(type: Class<*>): Boolean
    {
        for (item in elements)
        {
            val quirk = item as DeviceQuirk

            // Subclasses also match here, while find needs the exact class.
            if (type.isAssignableFrom(quirk.javaClass))
                return true
        }

        return false
    }

    fun find(type: Class<*>): DeviceQuirk?
    {
        for (item in elements)
        {
            val quirk = item as DeviceQuirk

            // Exact class equality: a subclass of type is not returned.
            if (quirk.javaClass == type)
                return quirk
        }

        return null
    }

    fun findAll(type: Class<*>): ArrayList<DeviceQuirk>
    {
        val result = ArrayList<DeviceQuirk>()

        for (item in elements)
        {
            val quirk = item as DeviceQuirk

            if (type.isAssignableFrom(quirk.javaClass))
                result.add(quirk)
        }

        return result
    }

    fun horizontalLineTo(x: Float)
    {
        // Path nodes are appended in call order; nothing checks that a moveTo came first.
        elements.add(HorizontalToNode(x))
    }
    
    fun verticalLineTo(y: Float)
    {
        elements.add(VerticalToNode(y))
    }
    
    fun relativeLineTo(x: Float, y: Float)
    {
        elements.add(RelativeLineToNode(x, y))
    }

    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float)
    {
        elements.add(CurveToNode(x1, y1, x2, y2, x3, y3))
    }
    
    fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float)
    {
        elements.add(QuadToNode(x1, y1, x2, y2))
    }
    
    fun close()
    {
        // The same shared CloseNode instance is appended on every call.
        elements.add(CloseNode.instance)
    }

    override fun isSingleClosedSubpath(): Boolean {
        // True only for a list of exactly one element whose frame is static.
        return elements.size == 1 && (elements[0] as Frame).isStatic()
    }
    
    fun moveTo(x: Float, y: Float)
    {
        elements.add(MoveToNode(x, y))
    }
    
    fun lineTo(x: Float, y: Float)
    {
        elements.add(LineToNode(x, y))
    }

    companion object
    {
        @JvmStatic
        fun describeTypes(builder: PathBuilder): String {
            // Quirks A and B give "A | B"; an empty list gives "".
            return builder.elements.map { (it as DeviceQuirk).javaClass.simpleName }.joinToString(" | ")
        }
    }
}
