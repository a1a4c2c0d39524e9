/*
 * Parsers read fields from a JsonObject into ActionIds, Resource, Device and ActionRef values.
 * Each parser rethrows the exceptions it catches as JsonParseException, keeping the original as
 * the cause. Cursor helpers find a column by its plain name, then by its backtick-quoted name, and
 * can throw an error that lists the available columns. Composer helpers keep an i_2 or a_2 in the
 * remembered slot and rebuild it when the changed flags or composer.changed report a change, or
 * when the slot is empty. The remaining functions measure size along an axis chosen by
 * orientation, or throw exceptions with a given message.
 */
package app.model2

import android.database.Cursor
import android.util.Log
import app.media.LambdaWrapper
import f1.c_2
import gestures.Orientation
import gson.JsonObject
import gson.JsonParseException
import m0.W_2
import n0.f_2
import n0.l0_2
import platform.LocalDensity
import platform.LocalLayoutDirection
import r0.b_2
import r0.i_2
import r0.n_2
import runtime.Composer
import runtime.ComposerImpl
import telemetry.ActionRef
import unit.Density
import unit.LayoutDirection
import util.EnumUtils
import x0.D_2
import androidx.compose.foundation.pager.PagerState as I_2
import x0.e
import x0.k
import x0.o
import x0.a_2
import x0.d_2
import N0.*
import f1.*
import m0.*

fun mainAxisSize(layoutInfo: I_2): Float {
    // Horizontal takes c_2.e of layoutInfo.o(); any other orientation takes c_2.f.
    return if (layoutInfo.k().e == Orientation.Horizontal) c_2.e(layoutInfo.o()) else c_2.f(layoutInfo.o())
}

fun rememberTweenAnimation(
    state: d_2,
    snapDistance: D_2?,
    snapAnimationSpec: l0_2?,
    composer: Composer,
    changedFlags: Int,
    defaultMask: Int
): i_2 {
    val alwaysTrue = true
    var distance = snapDistance
    var animationSpec = snapAnimationSpec
    // Bits of defaultMask select the default arguments
    if ((defaultMask and 2) != 0) {
        // Bit 2 set means no snapDistance was passed, so D_2(1) is used instead; for example
        // defaultMask 10 (binary 1010) replaces both distance and animationSpec.
        distance = D_2(1)
    }
    // The decay spec is read on every call, before the cache check, because it is one of the
    // values compared for invalidation.
    val decayAnimationSpec = W_2.a(composer)
    if ((defaultMask and 8) != 0) {
        animationSpec = f_2.j(0.0F, 400.0F, 1.0F, 1)
    }
    val densityLocal = LocalDensity
    val composerImpl = composer as ComposerImpl
    val density = composerImpl.consume(densityLocal) as Density
    val layoutDirection = composerImpl.consume(LocalLayoutDirection) as LayoutDirection
    // The state part is true when (changedFlags and 0xe) xor 6 exceeds 4 and
    // composer.changed(state) holds, or when (changedFlags and 6) is 4. For flags 4: 4 xor 6 gives
    // 2, so changed(state) is skipped, but 4 and 6 gives 4, so the value is invalid. For flags 0:
    // 0 xor 6 gives 6, which is above 4, so changed(state) decides. The distance part works the
    // same way on bits 0x30 with a threshold of 32. The infix or evaluates every operand, so the
    // later changed calls run on each call.
    val invalid = ((changedFlags and 0xe xor 6) > 4 && composerImpl.changed(state) || (changedFlags and 6) == 4) or
            composerImpl.changed(decayAnimationSpec) or composerImpl.changed(animationSpec) or
            (if (((changedFlags and 0x70 xor 0x30) <= 32 || !composerImpl.changed(distance)) && (changedFlags and 0x30) != 32) false else alwaysTrue) or
            composerImpl.changed(density) or composerImpl.changed(layoutDirection)
    // The slot holds Composer.Empty until a value has been stored.
    var cached: Any? = composerImpl.rememberedValue()
    if (invalid || cached === Composer.Empty) {
        // The wrapper captures layoutDirection, which is why a change in layout direction forces a
        // rebuild.
        val boundCalculator = LambdaWrapper(9, state, layoutDirection)
        val layoutInfoProvider = b_2(state, boundCalculator, distance)
        val minVelocity = n_2.a
        val flingBehavior = i_2(layoutInfoProvider, decayAnimationSpec, animationSpec)
        // Storing the new i_2 lets later calls with unchanged inputs return the same instance.
        composerImpl.updateRememberedValue(flingBehavior)
        cached = flingBehavior
    }
    // The cast relies on this slot only ever holding the i_2 stored above.
    return cached as i_2
}

/**
 * Reads the "id" array and adds each element's asString value to a list of the array's size; an
 * empty array gives an empty ActionIds. If "id" is absent and get returns null, the call on null
 * throws a NullPointerException, which is rewrapped below.
 */
@Throws(JsonParseException::class)
fun parseActionIds(jsonObject: JsonObject): ActionIds {
    try {
        val jsonArray = jsonObject.get("id").asJsonArray
        val ids = ArrayList<String>(jsonArray.size())
        for (element in jsonArray) {
            ids.add(element.asString)
        }
        return ActionIds(ids)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Action", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Action", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Action", e)
    }
}

/**
 * The fields type, url and duration are required. The fields id, method, status_code, size and
 * each nested object are optional, and each nested object goes to its own parser only when its key
 * is present.
 */
@Throws(JsonParseException::class)
fun parseResourceEvent(jsonObject: JsonObject): Resource {
    try {
        val id: String? = jsonObject.get("id")?.asString
        val type = jsonObject.get("type").asString
        // A type with no matching value makes first throw NoSuchElementException, rewrapped below.
        val loadingType = EnumUtils.values(11).first { EnumJsonValues.resourceTypeValue(it) == type }
        // 0 stands for an absent method
        var method = 0
        // The method stays 0 when the key is absent or asString gives null; an unmatched string
        // makes first throw NoSuchElementException.
        val methodElement = jsonObject.get("method")
        if (methodElement != null) {
            val methodString: String? = methodElement.asString
            if (methodString != null) {
                method = EnumUtils.values(6).first { EnumJsonValues.methodValue(it) == methodString }
            }
        }
        // A missing url or duration fails on null and ends as JsonParseException.
        val url = jsonObject.get("url").asString
        val statusCode: Long? = jsonObject.get("status_code")?.asLong
        val duration = jsonObject.get("duration").asLong
        val size: Long? = jsonObject.get("size")?.asLong
        // Exceptions from the nested parsers escape unless they are one of the four caught types.
        val redirect = jsonObject.get("redirect")?.let { RedirectParser.parse(it.asJsonObject) }
        val dns = jsonObject.get("dns")?.let { DnsParser.parse(it.asJsonObject) }
        val connect = jsonObject.get("connect")?.let { ConnectParser.parse(it.asJsonObject) }
        val ssl = jsonObject.get("ssl")?.let { SslParser.parse(it.asJsonObject) }
        val firstByte = jsonObject.get("first_byte")?.let { FirstByteParser.parse(it.asJsonObject) }
        val download = jsonObject.get("download")?.let { parseDownload(it.asJsonObject) }
        val provider = jsonObject.get("provider")?.let { ProviderParser.parse(it.asJsonObject) }
        // The arguments are positional, so their order must follow Resource's constructor.
        return Resource(
            id,
            loadingType,
            method,
            url,
            statusCode,
            duration,
            size,
            redirect,
            dns,
            connect,
            ssl,
            firstByte,
            download,
            provider
        )
    } catch (iException: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Resource", iException)
    } catch (nException: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Resource", nException)
    } catch (nPointerException: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Resource", nPointerException)
    } catch (nElementException: NoSuchElementException) {
        // This catch covers an unmatched type or method from the enum lookups above.
        throw JsonParseException("Unable to parse json into type Resource", nElementException)
    }
}

/**
 * Only type is required; it must equal deviceTypeValue of one of EnumUtils.values(7). The name,
 * model, brand and architecture fields may be absent.
 */
@Throws(JsonParseException::class)
fun parseDeviceInfo(jsonObject: JsonObject): Device {
    try {
        val type = jsonObject.get("type").asString
        val deviceType = EnumUtils.values(7).first { EnumJsonValues.deviceTypeValue(it) == type }
        val name: String? = jsonObject.get("name")?.asString
        val model: String? = jsonObject.get("model")?.asString
        val brand: String? = jsonObject.get("brand")?.asString
        val architecture: String? = jsonObject.get("architecture")?.asString
        return Device(
            deviceType,
            name,
            model,
            brand,
            architecture
        )
    } catch (iException: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Device", iException)
    } catch (nException: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Device", nException)
    } catch (nPointerException: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Device", nPointerException)
    } catch (nElementException: NoSuchElementException) {
        throw JsonParseException("Unable to parse json into type Device", nElementException)
    }
}

/**
 * Requires a "message" string; there is no enum lookup here, so NoSuchElementException is not
 * caught.
 */
@Throws(JsonParseException::class)
fun parseTelemetry(jsonObject: JsonObject): ActionRef {
    try {
        val message = jsonObject.get("message").asString
        return ActionRef(message)
    } catch (iException: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Telemetry", iException)
    } catch (nException: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Telemetry", nException)
    } catch (nPointerException: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Telemetry", nPointerException)
    }
}

/**
 * Looks up the exact name first, then the name in backticks; for example "order" is tried as
 * order, then as `order`.
 */
public fun findColumnIndex(c: Cursor, name: String): Int {
    val columnIndex = c.getColumnIndex(name)
    if (columnIndex >= 0) return columnIndex

    val columnIndex2 = c.getColumnIndex("`" + name + "`")
    // Any negative result is normalised to -1.
    return if (columnIndex2 >= 0) columnIndex2 else -1
}

/**
 * If collecting the column names fails, the failure is logged and "unknown" is used, so the
 * IllegalArgumentException is still thrown.
 */
@Throws(IllegalArgumentException::class)
public fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
    val index = findColumnIndex(c, name)
    if (index >= 0) return index

    val columnNames = try {
        c.columnNames.joinToString()
    } catch (e: Exception) {
        Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
        "unknown"
    }

    throw IllegalArgumentException("column '$name' does not exist. Available columns: $columnNames")
}

fun hasNoMainAxisSize(layoutInfo: I_2): Boolean {
    layoutInfo.k()
    mainAxisSize(layoutInfo)
    // Returns true for zero, negative or NaN sizes, since NaN > 0 is false.
    return !(mainAxisSize(layoutInfo) > 0.0f)
}

/**
 * Uses the same state-flag test as rememberTweenAnimation; orientation is not compared, so only a
 * state change or an empty slot rebuilds the a_2.
 */
fun rememberLayoutState(state: d_2, orientation: Orientation, composer: Composer, changedFlags: Int): a_2 {
    val invalid = if ((changedFlags and 0xe xor 6) > 4 && (composer as ComposerImpl).changed(state) || (changedFlags and 6) == 4) 1 else 0
    val composerImpl = composer as ComposerImpl
    var cached: Any? = composerImpl.rememberedValue()
    if (invalid != 0 || cached === Composer.Empty) {
        cached = a_2(state, orientation)
        composerImpl.updateRememberedValue(cached)
    }
    return cached as a_2
}

/**
 * These helpers return Nothing, so calls to them can stand in expressions and the code after them
 * is known to be unreachable.
 */
fun throwIllegalArgument(message: String): Nothing {
    throw IllegalArgumentException(message)
}

/**
 * Behaves the same as throwIllegalStateError below.
 */
fun throwIllegalState(message: String): Nothing {
    throw IllegalStateException(message)
}

fun throwIllegalStateError(message: String): Nothing {
    throw IllegalStateException(message)
}
