/*
 * Collects top-level helpers of three kinds: guarded file access, parsers that turn keyed fields
 * into event models, and text, list and view utilities. It also holds the composable screens that
 * use them. Each composable follows one pattern: it builds a dirty bitmask from `changed` and
 * per-argument comparisons, skips its body when every group reads as unchanged and `impl.A()` is
 * true, and otherwise caches lambdas and holders behind `impl.J()`/`impl.f0`, keyed on those bits.
 * At the end it stores a restart lambda with the original arguments in `impl.s()?.d`. Route
 * functions resolve a view model from the `ViewModelStoreOwner` and pass its state and
 * `handleInteractions` reference to the matching screen. `createHandleImage` keeps a bitmap,
 * canvas and draw scope in static fields of `v7.b_2`, so its calls share that cache.
 */
@file:JvmName("SharedUtilsKt")

package app.common.util

import B0.n1_2
import B0.t0_2
import B0.v0_2
import B0.w0_2
import G.f_2
import H1.K_2
import K0.y0_2
import N0.P1_2
import N0.S_2
import N0.l_2
import N0.m_2
import N0.q0_2
import N0.v1
import Q7.u0_2
import S8.q_2
import S8.r_2
import Z0.o_2
import albumdescription.AlbumDescriptionLaunchEffect
import albumdescription.AlbumDescriptionViewModel
import albumdescription.handleInteractions
import albumdescriptionui.AlbumDescriptionViewState
import albumdescriptionui.NoAlbumDescriptionDialog
import albumdto.AlbumDto
import albumdto.MediaVersionDto
import albumdto.RatingDto
import albummodel.AlbumModel
import albummodel.MediaModel
import albummodel.MediaRating
import albummodel.RatingStatus
import albummodel.RatingStatusDisliked
import albummodel.RatingStatusLiked
import albummodel.RatingStatusNone
import albums.Album
import albums.LastVisibleAlbumInteraction
import albumsorting.AlbumComparator
import actionlambdas.ClearFocusLambda
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Paint
import android.graphics.PorterDuff
import android.text.Layout
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.Modifier as FillElement
import z1.AndroidCompositionLocals_androidKt
import badgelambdas.BadgesRestartLambda
import badges.CountBadge
import badges.OverflowCountBadge
import badges.ValueCountBadge
import app.presentation.ScreenViewModel as CameraGuidelinesViewModel
import cameraguidelines.GridItemsLambda
import cameraguidelines.GridRestartLambda
import cameraguidelines.TitleRestartLambda
import app.state.MappedResult as CameraGuidelinesViewState
import clicklambdas.ClickModifierLambda
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import app.config2.ScreenContent as ScreenContentLambda
import composelambdas.ScreenDerivedLambda
import designsystem.AppTheme
import formcontrols.AlbumSortOrder
import formcontrols.CounterPlaceholderLambda
import formcontrols.CounterRestartLambda
import formcontrols.EditableCounterRestartLambda
import formcontrols.ProfileContentLambda
import g1.M_2
import g1.v_2
import guidelinecontent.GuidelineContentLambda
import guidelinelayout.GuidelineInvalidateLambda
import guidelinelayout.GuidelineMeasurePolicy
import guidelinelayout.GuidelineSemanticsLambda
import guidelines.Guidelines
import java.io.File
import java.nio.charset.Charset
import java.text.DateFormat
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.Future
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.reflect.KFunction
import limits.CountLimits
import mediabadges.MediaBadge
import mediapager.AlbumListContentLambda
import mediapager.PagerPageLambda
import mediapager.PagerSizeLambda
import myprofile.MyProfileLaunchEffect
import myprofile.MyProfileViewModel
import myprofileui.MyProfileViewState
import observers.ObserverContainer
import observers.PushError
import observers.StartCapture
import orientation.BadgePlacement
import app.strings.StringResolver as AndroidStringProvider
import app.strings.DispatcherProvider as StringProvider
import screenrestart.ViewModelRestartLambda
import t0.O_2
import t0.m0_2
import theme.AppColors
import theme.AppDimens
import app.text.AppText
import u.t_2
import uicallbacks.FocusChangeLambda
import uicallbacks.ViewModelScreenRestartLambda
import uilambdas.CounterClickLambda
import uilambdas.CounterValueChangeLambda
import uilambdas.ListScreenRestartLambda
import uilambdas.ScreenRestartLambda
import uilambdas.VerticalLabelLayout
import z1.U0_2
import z1.l0_2
import N0.*
import Z0.*
import g1.*
import K0.*
import S8.a
import S8.f
import S8.h
import S8.j
import S8.o
// imports for lines 601-end
import G.K
import N3.v
import Ph.v0
import a.j
import a.k
import androidx.compose.foundation.layout.s
import app.model2.a
import app.presentation.handleInteractions
import d1.a
import i1.a
import i1.b
import i1.c
import i1.d
import u0.a
import u0.b
import u0.d
import u0.g
import u0.j
import v7.b
import v7.c
import v7.d

@JvmField
var stringValues: Array<String>? = null

fun areValuesEqual(first: Int, second: Int): Boolean {
    return first == second
}

/**
 * Runs `readAction` on `file` and returns its result, or `default` when it throws. Only
 * `Exception` subclasses are caught, so an `Error` still propagates. The return type is whatever
 * the action yields, and callers cast it.
 */
fun safeFileRead(file: File, default: Any?, readAction: Function1<File, Any?>): Any? {
    val telemetry = v5.e_2.TELEMETRY
    val maintainer = v5.e_2.MAINTAINER
    var result = default
    try {
        result = readAction.invoke(file)
    } catch (e: SecurityException) {
        // Both catch blocks pass the same level, target list and exception, and differ only in the
        // message, which carries `file.path`.
        U4.b_2.a.s(
            5,
            Ph.b_2.V(*arrayOf(maintainer, telemetry)),
            "Security exception was thrown for file " + file.path,
            e
        )
    } catch (e: Exception) {
        // This broader clause must stay after the `SecurityException` catch, otherwise it would
        // take those exceptions too and the security-specific message would never be used.
        U4.b_2.a.s(
            5,
            Ph.b_2.V(*arrayOf(maintainer, telemetry)),
            "Unexpected exception was thrown for file " + file.path,
            e
        )
    }
    // Still equals `default` when the action threw, because the assignment inside `try` never
    // completed.
    return result
}

fun File.isFileReadable(): Boolean {
    // The cast to `Boolean` runs outside `safeFileRead`'s try. If `J4.b_2.e` returned another
    // type, a `ClassCastException` would escape here instead of being swallowed.
    return safeFileRead(this, false, J4.b_2.e) as Boolean
}

fun File.isFileWritable(): Boolean {
    return safeFileRead(this, false, J4.b_2.d) as Boolean
}

fun File.checkFileSafely(): Boolean {
    return safeFileRead(this, false, J4.b_2.j) as Boolean
}

/**
 * Casting through `Number` accepts any numeric result, so an `Int` returned by the action also
 * becomes a `Long`. The default `0L` is returned when reading failed.
 */
fun File.getFileLength(): Long {
    return (safeFileRead(this, 0L, J4.b_2.h) as Number).toLong()
}

fun File.isFileExisting(): Boolean {
    return safeFileRead(this, false, J4.b_2.b) as Boolean
}

fun File.readFileText(): String? {
    val charset: Charset = Charsets.UTF_8
    // The `&&` short-circuits, so the existence check runs only for a readable file. Because both
    // checks swallow exceptions, a failure in either yields null, not a throw.
    return if (isFileReadable() && isFileExisting()) {
        // Reading is still guarded, so a file that disappears between the checks and this call
        // gives the null default.
        safeFileRead(this, null, J4.c_2(charset, 1)) as String?
    } else {
        null
    }
}

/**
 * Derives a packed constraints value from a measured `width`, an overflow code, incoming
 * `constraints` and `softWrap`. It returns the result of `f_2.b(minWidth, maxWidth, minHeight,
 * maxHeight)` as built below, with widths capped at 262142 unless unbounded.
 */
fun finalConstraints(width: Float, overflow: Int, constraints: Long, softWrap: Boolean): Long {
    val unbounded = Int.MAX_VALUE
    // The maximum width stays unbounded when wrapping is off and `i7.b_2.G(overflow, 2)` is false,
    // or when `U1.a_2.d(constraints)` is false. Only otherwise is `U1.a_2.h(constraints)` used.
    var maxWidth: Int = if (!softWrap && !i7.b_2.G(overflow, 2) || !U1.a_2.d(constraints)) {
        Int.MAX_VALUE
    } else {
        U1.a_2.h(constraints)
    }
    // When the two bounds differ, the rounded `width` is clamped into `[U1.a_2.j(constraints),
    // maxWidth]`. For example, with bounds 0 and 300, a width of 412.6 ends as 300.
    if (U1.a_2.j(constraints) != maxWidth) {
        maxWidth = t0_2.j(width).coerceIn(U1.a_2.j(constraints), maxWidth)
    }
    val maxHeight = U1.a_2.g(constraints)
    // `Math.min(0, 262142)` is always 0, so the minimum width passed on is 0.
    val minWidth = Math.min(0, 262142)
    // Caps a bounded width at 262142. For example, 300000 becomes 262142, 500 stays 500, and
    // `Int.MAX_VALUE` is kept unbounded.
    val limitedWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
    // An unbounded width feeds 0 (`minWidth`) into `f_2.k` in place of `Int.MAX_VALUE`.
    val heightLimit = f_2.k(if (limitedWidth == Int.MAX_VALUE) minWidth else limitedWidth)
    // A bounded incoming max height takes the smaller of it and `heightLimit`. An unbounded one
    // stays `Int.MAX_VALUE`.
    val limitedHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else unbounded
    // The third argument is `min(heightLimit, 0)`, so it is 0 unless `heightLimit` is negative.
    return f_2.b(minWidth, limitedWidth, Math.min(heightLimit, 0), limitedHeight)
}

/**
 * Returns a new array with nested `Array` elements inlined depth-first in their original order.
 * For example, `[1, [2, [3]], null]` becomes `[1, 2, 3, null]`. Nulls are kept as elements, and a
 * null receiver gives an empty array. Primitive arrays such as `IntArray` are not `Array<*>`, so
 * they are kept whole.
 */
fun Array<Any?>?.flattenArray(): Array<Any?> {
    val flattenedList = mutableListOf<Any?>()

    // A local recursive function that appends into the shared `flattenedList`. Recursion depth
    // equals the nesting depth, so very deep nesting can overflow the stack.
    fun flatten(arr: Array<Any?>?) {
        arr?.forEach { element ->
            if (element is Array<*>) {
                // Recurses before the next sibling is visited, which keeps nested elements at the
                // position of their parent array.
                flatten(element as Array<Any?>)
            } else {
                flattenedList.add(element)
            }
        }
    }

    flatten(this)

    // Copies the accumulated list into a fresh `Array<Any?>`.
    return flattenedList.toTypedArray()
}

/**
 * Builds a `q5.a_2` from keyed fields of the receiver. `type` is required, and every other key
 * becomes null when `o(key)` returns null. Parse failures of four listed kinds are rethrown as
 * `r_2` with the original exception as cause.
 */
fun q_2.parseActionEvent(): q5.a_2 {
    try {
        // `type` is read without a safe call. A missing or mistyped value surfaces as one of the
        // caught exception types and is wrapped below.
        val type: String = o("type").j()
        // If no entry matches type, first throws NoSuchElementException, which is wrapped too.
        val action = t_2.p(7).first { q5.x_2.m(it) == type }
        // Each optional key uses `?.`, so an absent key yields a null argument rather than an
        // error. Nested values are handed to their own parsers through `it.f()`.
        val id = o("id")?.j()
        val loadingTime = o("loading_time")?.h()
        val target = o("target")?.let { v7.b_2.x(it.f()) }
        val frustration = o("frustration")?.let { app.input.UiHelpers.parseFrustration(it.f()) }
        val error = o("error")?.let { app.shared.AbstractClientBase.parseCount(it.f()) }
        val crash = o("crash")?.let { Pi.d_2.u(it.f()) }
        // Uses `parseLongTask`, whose own failures arrive here already wrapped as `r_2`. That type
        // is not in the list below, so it passes through unchanged.
        val longTask = o("long_task")?.let { it.f().parseLongTask() }
        val resource = o("resource")?.let { B.d_2.v(it.f()) }

        // The arguments are positional. Their order must match the `q5.a_2` constructor, so
        // reordering the reads above is safe but reordering this list is not.
        return q5.a_2(action, id, loadingTime, target, frustration, error, crash, longTask, resource)
    } catch (e: Exception) {
        // Only `IllegalStateException`, `NumberFormatException`, `NoSuchElementException` and
        // `NullPointerException` are wrapped. Any other exception, including an `r_2` from a
        // nested parser, propagates as it is.
        when (e) {
            is IllegalStateException,
            is NumberFormatException,
            is NoSuchElementException,
            is NullPointerException -> throw r_2("Unable to parse json into type ActionEventAction", e)
            else -> throw e
        }
    }
}

/**
 * Requires a `count` key read through `h()`. Unlike the other parsers, `NoSuchElementException` is
 * not in its wrap list and would propagate unwrapped.
 */
fun q_2.parseLongTask(): q5.s_2 = try {
    q5.s_2(o("count").h())
} catch (e: Exception) {
    when (e) {
        is IllegalStateException,
        is NumberFormatException,
        is NullPointerException -> throw r_2("Unable to parse json into type LongTask", e)
        else -> throw e
    }
}

/**
 * Takes the enum-like value whose `q5.x_2.z` text equals `type` and fills the four optional text
 * fields, which stay null when absent.
 */
fun q_2.parseDevice(): app.model2.Device = try {
    // "type" is required as in parseActionEvent, and an unknown value is likewise wrapped.
    val type: String = o("type").j()
    app.model2.Device(
        t_2.p(7).first { q5.x_2.z(it) == type },
        o("name")?.j(),
        o("model")?.j(),
        o("brand")?.j(),
        o("architecture")?.j()
    )
} catch (e: Exception) {
    when (e) {
        is IllegalStateException,
        is NumberFormatException,
        is NoSuchElementException,
        is NullPointerException -> throw r_2("Unable to parse json into type Device", e)
        else -> throw e
    }
}

/**
 * Every key is optional, so an empty receiver yields a `q5.i0_2` of three nulls. The wrap message
 * names the type `Dd`.
 */
fun q_2.parseApplication(): q5.i0_2 = try {
    q5.i0_2(
        o("session")?.let { app.input.UiHelpers.parsePlan(it.f()) },
        o("browser_sdk_version")?.j(),
        o("discarded")?.a()
    )
} catch (e: Exception) {
    when (e) {
        is IllegalStateException,
        is NumberFormatException,
        is NullPointerException -> throw r_2("Unable to parse json into type Dd", e)
        else -> throw e
    }
}

/**
 * Chooses the badge for a count. Values above `CountLimits.maxDisplayed` all share the single
 * `OverflowCountBadge`. Smaller values get a text badge whose colour is `countPositive` above zero
 * and `countZero` otherwise, so 0 and negative counts look alike. For example, 3 gives the text
 * "3" in the positive colour.
 */
fun createIndexLabel(compatibleTurns: Int): CountBadge {
    return if (compatibleTurns > CountLimits.maxDisplayed) {
        OverflowCountBadge
    } else {
        ValueCountBadge(
            compatibleTurns.toString(),
            if (compatibleTurns > 0) AppColors.countPositive else AppColors.countZero
        )
    }
}

/**
 * Returns the horizontal shift for an ellipsized left-to-right line (direction 1) that starts left
 * of zero. Other lines give 0.
 */
fun Layout.getLeftEllipsisOffset(lineIndex: Int, paint: Paint): Float {
    val lineLeft = getLineLeft(lineIndex)
    I1.z.a
    if (getEllipsisCount(lineIndex) > 0 && getParagraphDirection(lineIndex) == 1 && lineLeft < 0f) {
        val lineStart = getLineStart(lineIndex)
        // The ellipsis start position is measured from the line's left edge. For example, a
        // primary horizontal of 50 with `lineLeft` -20 gives 70.
        val ellipsisStartX = getPrimaryHorizontal(getEllipsisStart(lineIndex) + lineStart) - lineLeft
        // Adds the measured width of the single `…` glyph. With a 10-pixel glyph, the end in the
        // example becomes 80.
        val ellipsisEndX = paint.measureText("…") + ellipsisStartX
        val offset: Float
        val start: Float
        // Centred lines split the free space. With width 100 and end 80, the start is 10 when
        // centred and 20 otherwise. Both branches add `abs(lineLeft)`, giving 30 or 40 in the
        // example.
        if (getParagraphAlignment(lineIndex) == Layout.Alignment.ALIGN_CENTER) {
            offset = abs(lineLeft)
            start = (width - ellipsisEndX) / 2f
        } else {
            offset = abs(lineLeft)
            start = width - ellipsisEndX
        }
        return start + offset
    }
    return 0f
}

/**
 * Mirror of `getLeftEllipsisOffset` for right-to-left lines (direction -1) whose right edge passes
 * `width`. It returns a shift that is 0 or negative.
 */
fun Layout.getRightEllipsisOffset(lineIndex: Int, paint: Paint): Float {
    I1.z.a
    if (getEllipsisCount(lineIndex) > 0) {
        if (getParagraphDirection(lineIndex) == -1 && width < getLineRight(lineIndex)) {
            val lineStart = getLineStart(lineIndex)
            val primaryHorizontal = getPrimaryHorizontal(getEllipsisStart(lineIndex) + lineStart)
            // Measured from the line's right edge. For example, `lineRight` 120 and primary
            // horizontal 60 give 60, and with a 10-pixel ellipsis the end is 70.
            val ellipsisStartX = getLineRight(lineIndex) - primaryHorizontal
            val ellipsisEndX = paint.measureText("…") + ellipsisStartX
            val overflow: Float
            val remaining: Float
            if (getParagraphAlignment(lineIndex) == Layout.Alignment.ALIGN_CENTER) {
                // With width 100, the overflow is 100 − 120 = -20 in both branches. Only
                // `remaining` depends on alignment: 30 normally, and 15 when centred.
                overflow = width - getLineRight(lineIndex)
                remaining = (width - ellipsisEndX) / 2f
            } else {
                overflow = width - getLineRight(lineIndex)
                remaining = width - ellipsisEndX
            }
            // In the example this gives -20 − 30 = -50 normally and -20 − 15 = -35 when centred.
            return overflow - remaining
        }
    }
    return 0f
}

/**
 * Calls the platform's static `getEmojiConsistencySet` through reflection, with a null receiver.
 * If the class or method is missing, or anything throws, including `Error`s, the result is an
 * empty set.
 */
@SuppressLint("PrivateApi")
fun loadEmojiConsistencySet(): Set<IntArray> {
    return try {
        val consistencyClass: Class<*> = Class.forName("android.text.EmojiConsistency")
        val getEmojiConsistencySet = consistencyClass.getMethod("getEmojiConsistencySet")
        // A null result maps to an immutable empty set.
        val result: Any? = getEmojiConsistencySet.invoke(null)
        if (result == null) {
            Collections.emptySet()
        } else {
            @Suppress("UNCHECKED_CAST")
            val data: Set<IntArray> = result as MutableSet<IntArray>
            // The cast above is unchecked, so each element is tested here. A single non-`IntArray`
            // element rejects the whole set, and the reflected set object is returned only when
            // all elements pass.
            for (element in data) {
                if (element !is IntArray) {
                    return Collections.emptySet()
                }
            }
            data
        }
    } catch (ignored: Throwable) {
        Collections.emptySet()
    }
}

/**
 * Picks between two fixed string resources. The first is used only when the type is not
 * `StartCapture` and no photo was pushed. The provider must be an `AndroidStringProvider`,
 * otherwise the cast throws.
 */
fun getEventLabel(stringProvider: StringProvider, container: ObserverContainer): String {
    return if (container.type !is StartCapture && !container.hasPushedPhoto()) {
        (stringProvider as AndroidStringProvider).getString(2131886196)
    } else {
        (stringProvider as AndroidStringProvider).getString(2131886200)
    }
}

/**
 * Builds the description for a container by checking cases in order: `StartCapture` first, then a
 * pushed photo, then `PushError`, then the fallback. A `StartCapture` with a pushed photo
 * therefore still takes the first branch.
 */
fun getDescriptionText(stringProvider: StringProvider, container: ObserverContainer, indexLabel: Int): String {
    val type = container.type
    val text: String
    if (type is StartCapture) {
        // The safe cast cannot fail after the `is` check, but a null `date` falls back to the
        // current time, so the text can change between calls.
        val moment: Date = (type as? StartCapture)?.date ?: Date()
        val provider = stringProvider as AndroidStringProvider
        val locale: Locale = e9.c_2.b()
        // Formats the date in the `SHORT` style of the locale from `e9.c_2.b()`.
        val momentLabel: String = DateFormat.getDateInstance(DateFormat.SHORT, locale).format(moment)
        val index = container.index()
        // The cases run in order: an already-listed container wins, then an index above
        // `CountLimits.maxDisplayed`, and only otherwise is the index inserted with the date.
        // `index()` is computed even when unused.
        text = when {
            container.hasBeenListedInCapture() -> provider.formatString(2131886817, momentLabel)
            indexLabel > CountLimits.maxDisplayed -> provider.formatString(2131886816, momentLabel)
            else -> provider.formatString(2131886815, index.toString(), momentLabel)
        }
    } else if (container.hasPushedPhoto()) {
        // Non-capture containers with a pushed photo get a fixed string, with no date.
        text = (stringProvider as AndroidStringProvider).getString(2131886820)
    } else if (container.type is PushError) {
        text = (stringProvider as AndroidStringProvider).formatString(2131886818, container.label())
    } else {
        text = (stringProvider as AndroidStringProvider).getString(2131886819)
    }
    return text
}

/**
 * Blocks on `get()` until the future completes, retrying through interrupts. The thread's
 * interrupt flag is restored before returning or rethrowing whenever an interrupt was swallowed.
 * Execution or cancellation failures from `get()` are rethrown unchanged.
 */
fun <T> Future<T>.awaitUninterruptibly(): T {
    var interrupted = false
    while (true) {
        val result: T
        try {
            result = this.get()
        } catch (e: InterruptedException) {
            // The interrupt is only recorded, not rethrown, so the wait continues. Without the
            // later `interrupt()` calls, the caller would lose the signal.
            interrupted = true
            continue
        } catch (e: Throwable) {
            // Restores the flag before rethrowing, so a caller that catches the exception still
            // sees the pending interrupt.
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
            throw e
        }
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
        return result
    }
}

/**
 * Appends the last `repetitions` inner lists again in reverse order. For example, `[A, B, C]` with
 * 2 becomes `[A, B, C, C, B]`. The same list objects are appended, so the copies alias the
 * originals. A value larger than the size throws `IndexOutOfBoundsException`, and a negative value
 * adds nothing.
 */
fun appendLastValues(repetitions: Int, source: ArrayList<ArrayList<Double>>) {
    if (repetitions == 0) return

    val normalizedList = ArrayList<ArrayList<Double>>()

    // Entries are gathered before `addAll`, because appending inside the loop would shift
    // `source.size` and change which indices are read.
    for (i in 0 until repetitions) {
        val lastList = source[source.size - 1 - i]
        normalizedList.add(lastList)
    }

    source.addAll(normalizedList)
}

/**
 * Extends each inner list with its own last `repetitions` values in reverse order. For example,
 * `[1.0, 2.0, 3.0]` with 2 becomes `[1.0, 2.0, 3.0, 3.0, 2.0]`. Any inner list shorter than
 * `repetitions` throws `IndexOutOfBoundsException`.
 */
fun appendLastItemValues(repetitions: Int, source: ArrayList<ArrayList<Double>>) {
    if (repetitions == 0) return

    for (i in source.indices) {
        // A separate buffer per row keeps `source[i].size` fixed while reading. Appending directly
        // would move the indices being read.
        val lastValues = ArrayList<Double>()

        for (j in 0 until repetitions) {
            lastValues.add(source[i][source[i].size - 1 - j])
        }

        source[i].addAll(lastValues)
    }
}

/**
 * Recolours the button's icon only when a drawable exists and the tint is stateful. Otherwise
 * nothing changes.
 */
fun refreshIconDrawableState(layout: TextInputLayout, button: CheckableImageButton, tint: ColorStateList?) {
    val drawable = button.drawable
    if (button.drawable != null && tint != null && tint.isStateful) {
        val layoutState = layout.drawableState
        val buttonState = button.drawableState
        val length = layoutState.size
        // The merged state holds the layout's states first and the button's after them. The tint
        // is resolved against their union, falling back to its default colour when nothing
        // matches.
        val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
        System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
        val color = tint.getColorForState(mergedState, tint.defaultColor)
        // `mutate()` gives this drawable its own state, so the colour change does not spread to
        // other drawables sharing the same constant state. The result is reassigned to the button.
        val mutated = drawable.mutate()
        x2.a_2.h(mutated, ColorStateList.valueOf(color))
        button.setImageDrawable(mutated)
    }
}

/**
 * Builds a clickable modifier from `modifier` and `onClick`, with an interaction source cached in
 * the composer and the indication read from `impl.j`. The two `impl.U` calls are each closed by
 * one `impl.o(false)`, and that pairing must be kept when editing.
 */
fun clickableWithIndication(modifier: Z0.r_2, onClick: Function0<*>, composer: l_2): Z0.r_2 {
    val impl = composer as m_2
    impl.U(1577722260)
    impl.U(1340612674)
    val remembered = impl.J()
    // `F3.e_2.p` creates a new source only when the stored value is the sentinel `l_2.a_2.a`.
    // Later passes reuse the stored one. This branch never calls `impl.f0`.
    val interactionSource = (if (remembered === l_2.a_2.a) F3.e_2.p(impl) else remembered) as s0.k
    impl.o(false)
    val indication = impl.j(androidx.compose.foundation.f_2.a) as o0.e0_2
    // The wrapped lambda captures the click handler, the interaction source and the indication,
    // with a leading argument of 1.
    val result = Z0.a_2.b(modifier, ClickModifierLambda(1, onClick, interactionSource, indication))
    impl.o(false)
    return result
}

/**
 * Returns `target` scaled by how far `position` sits within `[0, range]`, with the fraction
 * clamped to 0..1. For example, range 200 with position 50 and target 10 gives 2.5. Position 300
 * gives 10, a negative position gives 0, and `range` 0 always gives 0.
 */
fun lerpByFraction(range: Float, position: Float, target: Float): Float {
    val span = range - 0f
    val fraction = (if (span == 0f) 0f else (position - 0f) / span).coerceIn(0f, 1f)
    // The `(1 - fraction) * 0f` term always adds zero, so the result is just `fraction * target`.
    return fraction * target + (1 - fraction) * 0f
}

/**
 * Syncs the button's focus, click, press and long-click flags with its listeners. The button is
 * focusable and visible to accessibility when either a click listener exists or
 * `onLongClickListener` is non-null. Only the long-click flag follows the parameter, and the
 * listener itself is not installed here.
 */
@SuppressLint("ClickableViewAccessibility")
fun CheckableImageButton.updateClickableState(onLongClickListener: View.OnLongClickListener?) {
    F2.b0_2.a
    val hasOnClickListeners = hasOnClickListeners()
    val hasOnLongClickListeners = onLongClickListener != null
    val focusable = hasOnClickListeners || hasOnLongClickListeners

    isFocusable = focusable
    isClickable = hasOnClickListeners
    // Pressable follows the click listeners only, so a button with only a long-click handler is
    // focusable but not pressable.
    isPressable = hasOnClickListeners
    isLongClickable = hasOnLongClickListeners

    importantForAccessibility = if (!focusable) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES
}

/**
 * Maps an album and its media versions to models. Missing text becomes "", a missing score becomes
 * 0, and a missing creation date becomes the time of mapping.
 */
fun mapToPhotoModel(
    dto: AlbumDto,
    mediaVersions: List<MediaVersionDto>
): AlbumModel {
    val title = dto.sufrDesc ?: ""
    val medias = mediaVersions.map { mediaVersion ->
        val media = mediaVersion.media
        // The element `Ph.f_2.o0` returns from the rating list is used as the rating. The cast to
        // `RatingDto?` lets a null result pass through.
        val firstRating = Ph.f_2.o0(mediaVersion.rating) as RatingDto?
        var status: RatingStatus = RatingStatusNone
        // `liked` is checked before `disliked`, so a rating with both flags set maps to
        // `RatingStatusLiked`. A rating with neither stays `RatingStatusNone`.
        if (firstRating != null) {
            if (firstRating.liked) {
                status = RatingStatusLiked
            } else if (firstRating.disliked) {
                status = RatingStatusDisliked
            }
        }
        val mediaRating = MediaRating(firstRating?.score ?: 0, status)
        // `Date()` is evaluated per media item, so items without `createdAt` can get slightly
        // different times within one mapping.
        val creationDate = media.createdAt ?: Date()
        val description = media.description ?: ""
        MediaModel(media.url, media.mediaType, media.position, mediaRating, creationDate, description)
    }
    // The arguments are positional. Their order must match `AlbumModel`'s constructor.
    return AlbumModel(
        dto.creationDateTime,
        dto.previewUrl,
        dto.thumbnailUrl,
        title,
        dto.reference,
        dto.productDate,
        dto.pushDate,
        medias
    )
}

/**
 * Sets a title from a `title` or `android:title` attribute only when its raw value starts with
 * "@". Otherwise it falls back to the activity's label, then the application's label. A
 * non-`Activity` context with no matching attribute leaves the title untouched.
 */
fun setTitleFromAttributes(context: Context, themedContext: Context, titleTarget: F2.C_2, attrs: AttributeSet) {
    var titleSet = false

    // Check title attribute
    for (i in 0 until attrs.attributeCount) {
        val attrName = attrs.getAttributeName(i)
        // Every attribute is scanned, so when both names are present `titleTarget.b` is called
        // once for each reference found.
        if (attrName == "title" || attrName == "android:title") {
            val attrValue = attrs.getAttributeValue(i)
            // Literal, non-"@" values are skipped and do not count as a set title, so the label
            // fallback still applies.
            if (attrValue != null && attrValue.startsWith("@")) {
                titleTarget.b(e9.c_2.c(themedContext, attrs.getAttributeResourceValue(i, 0)))
                titleSet = true
            }
        }
    }

    // If no title is set, try to get it from the activity or application
    if (!titleSet && context is Activity) {
        try {
            var labelResId = context.packageManager.getActivityInfo(context.componentName, 0).labelRes
            // A `labelRes` of 0 means no label is declared, so the application's label is tried
            // next.
            if (labelResId == 0) {
                labelResId = context.packageManager.getApplicationInfo(context.packageName, 0).labelRes
            }
            // When neither the activity nor the application has a label resource, nothing is set.
            // A `NameNotFoundException` from either lookup is ignored.
            if (labelResId != 0) {
                titleTarget.b(e9.c_2.c(themedContext, labelResId))
            }
        } catch (_: PackageManager.NameNotFoundException) {
            // Ignore
        }
    }
}

// Wraps every value into its own single-element list.
fun copyNestedLists(source: ArrayList<ArrayList<Double>>): ArrayList<ArrayList<ArrayList<Double>>> {
    // For example, `[[1.0, 2.0], [3.0]]` becomes `[[[1.0], [2.0]], [[3.0]]]`. The result shares no
    // list objects with `source`.
    val copiedList = ArrayList<ArrayList<ArrayList<Double>>>()
    for (i in source.indices) {
        val copiedSublist = ArrayList<ArrayList<Double>>()
        for (j in 0 until source[i].size) {
            val wrapped = ArrayList<Double>()
            wrapped.add(source[i][j])
            // `ArrayList(wrapped)` stores a copy of the one-element list, not `wrapped` itself.
            copiedSublist.add(ArrayList(wrapped))
        }
        copiedList.add(ArrayList(copiedSublist))
    }
    return copiedList
}

/**
 * Applies `VerticalLabelLayout` to the base modifier `o_2.a` through
 * `androidx.compose.ui.layout.a_2.b`. `mediaBadges` uses it before rotating its side badges.
 */
fun createFillModifier(): Z0.r_2 {
    return androidx.compose.ui.layout.a_2.b(o_2.a, VerticalLabelLayout())
}

fun albumDescriptionScreen(
    viewState: AlbumDescriptionViewState,
    interactions: Function1<Any?, Unit>,
    composer: l_2,
    changed: Int
) {
    // The skip test needs bit 0 of `changed` clear, the state group at 2 and the interaction group
    // at 16. For example, when `impl.f(viewState)` is false and `impl.h(interactions)` is false,
    // the result is `2 or 16 = 18`, and the body is skipped if `impl.A()` is true.
    val impl = composer as m_2
    impl.W(-304638316)
    if ((((if (impl.f(viewState)) 4 else 2) or changed or (if (impl.h(interactions)) 32 else 16)) and 0x13) == 18 && impl.A()) {
        impl.O()
    } else {
        impl.U(-317829272)
        // The dialog holder is created once with `NoAlbumDescriptionDialog` when the slot holds
        // the sentinel. It is stored with `impl.f0`, so later passes keep the same holder and any
        // value written into it.
        var dialogHolder = impl.J()
        if (dialogHolder === l_2.a_2.a) {
            dialogHolder = v1.g(NoAlbumDescriptionDialog)
            impl.f0(dialogHolder)
        }
        val dialogState = dialogHolder as q0_2
        impl.o(false)
        // The content lambda captures `interactions`, `viewState` and the dialog holder. It is
        // wrapped by `V0.g_2.b` under a fixed key and passed to `AppTheme.content` with flags 384.
        AppTheme.content(
            false,
            false,
            V0.g_2.b(1022367854, ScreenContentLambda(2, interactions, viewState, dialogState), impl),
            impl,
            384
        )
    }
    // Nothing is stored when `impl.s()` returns null. Otherwise the lambda keeps the original
    // `changed`, not the computed bits.
    val scope = impl.s()
    if (scope != null) {
        scope.d = ScreenRestartLambda(viewState, interactions, changed, 8)
    }
}

/**
 * Resolves the album-description view model unless the caller's one must be kept. It collects
 * `uiState`, launches an effect keyed on the view model and album index, and renders
 * `albumDescriptionScreen` with a cached `handleInteractions` reference.
 */
fun albumDescriptionRoute(viewModel: AlbumDescriptionViewModel?, albumIndex: Int, composer: l_2, changed: Int) {
    val impl = composer as m_2
    var resolvedViewModel = viewModel
    impl.W(-306962642)
    // Bit 2 is always set, so the view-model group reads as unchanged. The skip test therefore
    // depends only on `albumIndex` (16 when unchanged) and bit 0 of `changed`.
    val dirty = changed or 2 or (if (impl.d(albumIndex)) 32 else 16)
    if ((dirty and 0x13) == 18 && impl.A()) {
        impl.O()
    } else {
        impl.Q()
        // When bit 0 of `changed` is set and `impl.y()` is false, the passed view model is kept.
        // Every other pass resolves a fresh one below.
        if ((changed and 1) != 0 && !impl.y()) {
            impl.O()
        } else {
            impl.V(-1614864554)
            // Throws `IllegalStateException` when no owner is available. Resolution then goes
            // through `Pi.d_2.F` with the owner's store, its extras and `koinScope`.
            val owner = e3.b_2.a(impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = N3.f_2.v(owner)
            val koinScope = kj.b_2.a(impl)
            val resolved = Pi.d_2.F(AlbumDescriptionViewModel::class, owner.viewModelStore, extras, koinScope)
            impl.o(false)
            resolvedViewModel = resolved as AlbumDescriptionViewModel
        }
        // Throws `IllegalStateException` when the kept view model was null, because the resolution
        // branch did not run.
        checkNotNull(resolvedViewModel)
        // Clears the view-model group (bits 1–3) so later key checks look only at the index group.
        val dirtyWithoutViewModel = dirty and 0xe.inv()
        impl.p()
        val viewState = d7.a_2.m(resolvedViewModel.uiState, impl)
        impl.U(-2071187421)
        // The effect is rebuilt when the index group reads 32 (changed) or `impl.h` reports a
        // different view model. For example, moving from album 3 to 4 recreates
        // `AlbumDescriptionLaunchEffect` with index 4.
        val effectKeysChanged = ((dirtyWithoutViewModel and 0x70) == 32) or impl.h(resolvedViewModel)
        var effectHolder = impl.J()
        val empty = l_2.a_2.a
        if (effectKeysChanged || effectHolder === empty) {
            effectHolder = AlbumDescriptionLaunchEffect(resolvedViewModel, albumIndex, null)
            impl.f0(effectHolder)
        }
        val effect = effectHolder as Function2<*, *, *>
        impl.o(false)
        // Passes the cached effect together with the view model to `S_2.e`.
        S_2.e(impl, resolvedViewModel, effect)
        val value = viewState.value as AlbumDescriptionViewState
        impl.U(-2071182460)
        val viewModelChanged = impl.h(resolvedViewModel)
        var handlerHolder = impl.J()
        // The method reference is rebuilt only for a new view model, so `albumDescriptionScreen`
        // receives the same handler object across passes and can skip.
        if (viewModelChanged || handlerHolder === empty) {
            handlerHolder = resolvedViewModel::handleInteractions
            impl.f0(handlerHolder)
        }
        val handler = handlerHolder as KFunction<*>
        impl.o(false)
        // Passes 0 as `changed`, so the screen computes all its own comparison bits.
        albumDescriptionScreen(value, handler as Function1<Any?, Unit>, impl, 0)
    }
    val scope = impl.s()
    if (scope != null) {
        // Keeps the possibly resolved view model, not the argument, for the stored lambda.
        scope.d = ViewModelScreenRestartLambda(resolvedViewModel, albumIndex, changed, 2)
    }
}

/**
 * Draws a bordered row with a decrease button, the value as an integer, and an increase button.
 * Each button calls `onValueChanged` through a `CounterClickLambda` that captures the current
 * value.
 */
fun counterField(value: Float, onValueChanged: Function1<Any?, Unit>, composer: l_2, changed: Int) {
    val impl = composer as m_2
    impl.W(-171460655)
    val dirty = (if (impl.c(value)) 4 else 2) or changed or (if (impl.h(onValueChanged)) 32 else 16)
    // The skip test needs both groups unchanged: value at 2, callback at 16, and bit 0 of
    // `changed` clear.
    if ((dirty and 0x13) == 18 && impl.A()) {
        impl.O()
    } else {
        val modifierCompanion = o_2.a
        val borderColor = AppColors.border
        val cornerRadius = 6f
        // A 1f border in `AppColors.border` with 6f rounded corners on the whole row.
        val rowModifier = f_2.n(modifierCompanion, 1f, borderColor, A0.h_2.a(cornerRadius))
        val rowPolicy = m0_2.b(t0.i_2.e, Z0.b_2.k, impl, 54)
        val compositeKey = impl.P
        val localMap = impl.l()
        val materialized = Z0.a_2.d(impl, rowModifier)
        val nodeFactory = y1.k.b
        // This opens the row node. Its closing call is the `impl.o(true)` at the end of the
        // branch. The setter calls for policy, local map, composite key and modifier must stay in
        // this order between them.
        impl.Y()
        if (impl.O) {
            impl.k(nodeFactory)
        } else {
            impl.i0()
        }
        P1_2.b(impl, rowPolicy, y1.k.g)
        P1_2.b(impl, localMap, y1.k.f)
        val setCompositeKey = y1.k.j_3
        if (impl.O || impl.J() != compositeKey) {
            f.f_2.q(compositeKey, impl, compositeKey, setCompositeKey)
        }
        P1_2.b(impl, materialized, y1.k.d)
        val buttonColor = AppColors.buttonBackground
        val decreaseModifier = androidx.compose.foundation.a_2.c(
            modifierCompanion, buttonColor, A0.h_2.c(cornerRadius, 0f, 0f, cornerRadius, 6)
        )
        impl.U(-787060993)
        val valueBits = dirty and 0xe
        val callbackBits = dirty and 0x70
        // Value bits equal to 4 or callback bits equal to 32 mean an argument changed, and either
        // rebuilds the click lambda. For example, a new value of 5 replaces the lambda that
        // captured 4.
        val decreaseChanged = (if (valueBits == 4) 1 else 0) or (if (callbackBits == 32) 1 else 0)
        var decreaseHolder = impl.J()
        val empty = l_2.a_2.a
        // The stored lambda is also built when the slot holds the sentinel `l_2.a_2.a`, which
        // happens on the first pass.
        if (decreaseChanged != 0 || decreaseHolder === empty) {
            decreaseHolder = CounterClickLambda(value, onValueChanged, 2)
            impl.f0(decreaseHolder)
        }
        val onDecrease = decreaseHolder as Function0<*>
        impl.o(false)
        // Only the left corners are rounded: 6f, 0f, 0f, 6f.
        val clickableDecrease = clickableWithIndication(decreaseModifier, onDecrease, impl)
        val iconPadding = AppDimens.iconPadding
        val paddedDecrease = androidx.compose.foundation.layout.a_2.k(clickableDecrease, iconPadding)
        val iconSize = 16f
        val decreaseIconModifier = androidx.compose.foundation.layout.c_2.m(paddedDecrease, iconSize)
        val decreaseIcon = f_2.K()
        val iconTint = AppColors.iconTint
        y0_2.b(decreaseIcon, "", decreaseIconModifier, iconTint, impl, 3120, 0)
        val valueModifier = androidx.compose.foundation.layout.c_2.r(modifierCompanion, 48f, 0f, 2)
        // The fraction is dropped, so 2.9 shows as "2".
        val valueText = value.toInt().toString()
        val textColor = AppColors.textPrimary
        AppText.bodyText(valueText, valueModifier, v_2(textColor), 3, null, 0, 0, impl, 432, 112)
        // Only the right corners are rounded, mirroring the decrease button.
        val increaseModifier = androidx.compose.foundation.a_2.c(
            modifierCompanion, buttonColor, A0.h_2.c(0f, cornerRadius, cornerRadius, 0f, 9)
        )
        impl.U(-787039377)
        val callbackChanged = if (callbackBits == 32) 1 else 0
        val increaseChanged = (if (valueBits == 4) 1 else 0) or callbackChanged
        var increaseHolder = impl.J()
        if (increaseChanged != 0 || increaseHolder === empty) {
            // The argument order differs from the decrease lambda (callback first) and the last
            // argument is 3, which is how the two `CounterClickLambda` variants are distinguished.
            increaseHolder = CounterClickLambda(onValueChanged, value, 3)
            impl.f0(increaseHolder)
        }
        val onIncrease = increaseHolder as Function0<*>
        impl.o(false)
        val increaseIconModifier = androidx.compose.foundation.layout.c_2.m(
            androidx.compose.foundation.layout.a_2.k(clickableWithIndication(increaseModifier, onIncrease, impl), iconPadding),
            iconSize
        )
        y0_2.b(B.d_2.y(), "", increaseIconModifier, iconTint, impl, 3120, 0)
        // Closes the row node opened by `impl.Y()` above.
        impl.o(true)
    }
    val scope = impl.s()
    if (scope != null) {
        // Stores the original `changed`, with 0 as the final argument.
        scope.d = CounterRestartLambda(value, onValueChanged, changed, 0)
    }
}

/**
 * Passes a grid items lambda, built from the column and row counts and the two colours, to
 * `q5.z0_2.c` on a modifier derived from `modifier`.
 */
fun guidelineGrid(
    columnCount: Int,
    rowCount: Int,
    lineColor: Long,
    highlightColor: Long,
    modifier: Z0.r_2,
    composer: l_2,
    changed: Int
) {
    val impl = composer as m_2
    impl.W(955626102)
    // Each of the four value arguments takes one group: 4/2, 32/16, 256/128 and 2048/1024.
    // `modifier` is not compared here, so its group (0x2000) can only come from `changed`.
    val dirty = changed or (if (impl.d(columnCount)) 4 else 2) or (if (impl.d(rowCount)) 32 else 16) or
        (if (impl.e(lineColor)) 256 else 128) or (if (impl.e(highlightColor)) 2048 else 1024)
    // 9362 is 0x2492, so skipping also needs the caller to have set 0x2000 in `changed` and
    // cleared bit 0.
    if ((dirty and 0x2493) == 9362 && impl.A()) {
        impl.O()
    } else {
        val gridModifier = androidx.compose.foundation.layout.c_2.s(androidx.compose.foundation.layout.c_2.u(modifier))
        impl.U(1834652160)
        // The lambda is rebuilt when any one of the four groups reads as changed. For example, a
        // new `rowCount` alone gives 32 in the second group and forces a rebuild.
        val gridChanged = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0) or
            (if ((dirty and 0x380) == 256) 1 else 0) or (if ((dirty and 0x1c00) != 2048) 0 else 1)
        var itemsHolder = impl.J()
        if (gridChanged != 0 || itemsHolder === l_2.a_2.a) {
            itemsHolder = GridItemsLambda(columnCount, rowCount, lineColor, highlightColor)
            impl.f0(itemsHolder)
        }
        val gridItems = itemsHolder as Function1<*, *>
        impl.o(false)
        // Flags 0 and 254 are passed unchanged. `gridItems` is the only non-default content
        // argument.
        q5.z0_2.c(gridModifier, null, null, null, null, null, false, gridItems, impl, 0, 254)
    }
    val scope = impl.s()
    if (scope != null) {
        // Stores all six arguments with the original `changed`, even though `modifier` never
        // entered the dirty bits.
        scope.d = GridRestartLambda(columnCount, rowCount, lineColor, highlightColor, modifier, changed)
    }
}

/**
 * Variant of `counterField` with an editable text field between optional buttons. Typed text goes
 * through `CounterValueChangeLambda`, focus changes through `FocusChangeLambda`, and the keyboard
 * action through `ClearFocusLambda`.
 */
fun editableCounterField(
    value: Float,
    onValueChanged: Function1<Any?, Unit>,
    showButtons: Boolean,
    composer: l_2,
    changed: Int
) {
    val impl = composer as m_2
    impl.W(1001751473)
    val dirty = (if (impl.c(value)) 4 else 2) or changed or (if (impl.h(onValueChanged)) 32 else 16)
    // 146 is 0x92. `showButtons` is not compared, so its group (128) must come from `changed` for
    // the body to be skipped.
    if ((dirty and 0x93) == 146 && impl.A()) {
        impl.O()
    } else {
        var scopeHolder = impl.J()
        val empty = l_2.a_2.a
        // The coroutine scope is created once per slot and never rebuilt, even when the arguments
        // change.
        if (scopeHolder === empty) {
            scopeHolder = S_2.i(EmptyCoroutineContext, impl)
            impl.f0(scopeHolder)
        }
        val coroutineScope = scopeHolder as oi.C_2
        impl.U(-808148974)
        val valueBits = dirty and 0xe
        val valueChanged = if (valueBits == 4) 1 else 0
        var textHolder = impl.J()
        // The text holder is rebuilt whenever the value group reads 4. The value typed by the user
        // is kept only while `value` stays the same.
        if (valueChanged != 0 || textHolder === empty) {
            val intValue = value.toInt()
            val length = intValue.toString().length
            // Both numbers passed to `a.a_2.k` are the text length. For example, 42 gives text
            // "42" and `k(2, 2)`. The fraction is dropped, as in `counterField`.
            textHolder = v1.g(N1.B_2(intValue.toString(), 4, a.a_2.k(length, length)))
            impl.f0(textHolder)
        }
        val textState = textHolder as q0_2
        impl.o(false)
        val focusManager = impl.j(l0_2.g) as e1.g_2
        val modifierCompanion = o_2.a
        val borderColor = AppColors.border
        val cornerRadius = 6f
        val rowModifier = androidx.compose.foundation.layout.c_2.i(
            f_2.n(modifierCompanion, 1f, borderColor, A0.h_2.a(cornerRadius)), 40f, 0f, 2
        )
        val rowPolicy = m0_2.b(t0.i_2.e, Z0.b_2.k, impl, 54)
        val compositeKey = impl.P
        val localMap = impl.l()
        val materialized = Z0.a_2.d(impl, rowModifier)
        val nodeFactory = y1.k.b
        impl.Y()
        if (impl.O) {
            impl.k(nodeFactory)
        } else {
            impl.i0()
        }
        P1_2.b(impl, rowPolicy, y1.k.g)
        P1_2.b(impl, localMap, y1.k.f)
        val setCompositeKey = y1.k.j_3
        if (impl.O || impl.J() != compositeKey) {
            f.f_2.q(compositeKey, impl, compositeKey, setCompositeKey)
        }
        P1_2.b(impl, materialized, y1.k.d)
        impl.U(1199150866)
        // The group opened just above is closed by the `impl.o(false)` after this block whether or
        // not the buttons are drawn, so the slot layout is the same in both cases.
        if (showButtons) {
            val decreaseModifier = androidx.compose.foundation.a_2.c(
                modifierCompanion, AppColors.buttonBackground, A0.h_2.c(cornerRadius, 0f, 0f, cornerRadius, 6)
            )
            impl.U(1199160739)
            val decreaseChanged = (if (valueBits == 4) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0)
            var decreaseHolder = impl.J()
            if (decreaseChanged != 0 || decreaseHolder === empty) {
                decreaseHolder = CounterClickLambda(value, onValueChanged, 4)
                impl.f0(decreaseHolder)
            }
            val onDecrease = decreaseHolder as Function0<*>
            impl.o(false)
            val decreaseIconModifier = androidx.compose.foundation.layout.c_2.m(
                androidx.compose.foundation.layout.a_2.k(
                    clickableWithIndication(decreaseModifier, onDecrease, impl), AppDimens.iconPadding
                ),
                16f
            )
            y0_2.b(f_2.K(), "", decreaseIconModifier, AppColors.iconTint, impl, 3120, 0)
        }
        // Closes the group that wraps the optional decrease button.
        impl.o(false)
        val currentValue = textState.value as N1.B_2
        val fieldModifier = androidx.compose.foundation.layout.c_2.u(modifierCompanion)
        impl.U(1199175246)
        // Rebuilt when either the scope or the text holder differs from the stored keys.
        val focusKeysChanged = impl.h(coroutineScope) or impl.f(textState)
        var focusHolder = impl.J()
        if (focusKeysChanged || focusHolder === empty) {
            focusHolder = FocusChangeLambda(3, coroutineScope, textState)
            impl.f0(focusHolder)
        }
        val onFocusChanged = focusHolder as Function1<*, *>
        impl.o(false)
        val focusModifier = androidx.compose.ui.focus.a_2.b(fieldModifier, onFocusChanged)
        val textColor = AppColors.textPrimary
        val fontFamily = f_2.e(Pi.d_2.i(2131296259))
        val fontSize = AppDimens.textSize
        val textStyle = K_2(textColor, fontSize, null, fontFamily, 0L, 3, 0L, 16744412)
        val keyboardOptions = w0_2(3, 7, 115)
        impl.U(1199214391)
        val focusManagerChanged = impl.h(focusManager)
        var doneHolder = impl.J()
        // Rebuilt only when the focus manager from `l0_2.g` changes.
        if (focusManagerChanged || doneHolder === empty) {
            doneHolder = ClearFocusLambda(focusManager, 8)
            impl.f0(doneHolder)
        }
        val onDone = doneHolder as Function1<*, *>
        impl.o(false)
        val keyboardActions = v0_2(onDone, 62)
        impl.U(1199191095)
        val textStateChanged = impl.f(textState)
        val callbackBits = dirty and 0x70
        // Rebuilt for a new text holder or a changed callback group (32).
        val valueChangeKeysChanged = textStateChanged or (callbackBits == 32)
        var valueChangeHolder = impl.J()
        if (valueChangeKeysChanged || valueChangeHolder === empty) {
            valueChangeHolder = CounterValueChangeLambda(onValueChanged, textState, 2)
            impl.f0(valueChangeHolder)
        }
        val onTextChanged = valueChangeHolder as Function1<*, *>
        impl.o(false)
        // Passes the text, change handler, focus-aware modifier, style, keyboard options and
        // actions to `B0.r_2.a`. The placeholder lambda captures the current `value`.
        B0.r_2.a(
            currentValue, onTextChanged, focusModifier, false, textStyle, keyboardOptions, keyboardActions,
            true, 0, 0, null, null, null,
            V0.g_2.b(455475440, CounterPlaceholderLambda(value, 0), impl), impl, 102236160
        )
        impl.U(1199241627)
        // Same shape as the decrease block, with right-side corners and a distinct
        // `CounterClickLambda` variant (5).
        if (showButtons) {
            val increaseModifier = androidx.compose.foundation.a_2.c(
                modifierCompanion, AppColors.buttonBackground, A0.h_2.c(0f, cornerRadius, cornerRadius, 0f, 9)
            )
            impl.U(1199251379)
            val increaseChanged = (if (valueBits == 4) 1 else 0) or (if (callbackBits == 32) 1 else 0)
            var increaseHolder = impl.J()
            if (increaseChanged != 0 || increaseHolder === empty) {
                increaseHolder = CounterClickLambda(onValueChanged, value, 5)
                impl.f0(increaseHolder)
            }
            val onIncrease = increaseHolder as Function0<*>
            impl.o(false)
            val increaseIconModifier = androidx.compose.foundation.layout.c_2.m(
                androidx.compose.foundation.layout.a_2.k(
                    clickableWithIndication(increaseModifier, onIncrease, impl), AppDimens.iconPadding
                ),
                16f
            )
            y0_2.b(B.d_2.y(), "", increaseIconModifier, AppColors.iconTint, impl, 3120, 0)
        }
        impl.o(false)
        // The first call closes the optional increase group and the second closes the row node.
        impl.o(true)
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = EditableCounterRestartLambda(value, onValueChanged, showButtons, changed)
    }
}

/**
 * Hosts a pager through `app.model2.G0_2.a`, tracking the measured size in a holder that
 * `PagerSizeLambda` updates. Pages are drawn by `PagerPageLambda` from the screen width, the size
 * holder and `medias`.
 */
fun mediaPager(medias: List<*>, pagerState: x0.d_2, composer: l_2, changed: Int) {
    val impl = composer as m_2
    impl.W(-552464758)
    val dirty = changed or (if (impl.h(medias)) 4 else 2) or (if (impl.f(pagerState)) 32 else 16)
    if ((dirty and 0x13) == 18 && impl.A()) {
        impl.O()
    } else {
        val density = impl.j(l0_2.f) as U1.b_2
        // Read through the configuration local on each pass. Only the page lambda receives later
        // values.
        val screenWidthDp = (impl.j(z1.AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp
        impl.U(726953334)
        var sizeHolder = impl.J()
        val empty = l_2.a_2.a
        if (sizeHolder === empty) {
            // The size holder is seeded once from the screen width at first composition and is not
            // reseeded when the width changes.
            val initialSize = Pi.d_2.e(screenWidthDp, 0)
            sizeHolder = v1.g(U1.g_2(initialSize))
            impl.f0(sizeHolder)
        }
        val pagerSize = sizeHolder as q0_2
        impl.o(false)
        val pagerModifier = androidx.compose.foundation.a_2.c(o_2.a, AppColors.pagerBackground, M_2.a_4)
            .l(androidx.compose.foundation.layout.c_2.c)
        impl.U(726960977)
        val densityChanged = impl.f(density)
        var sizeCallbackHolder = impl.J()
        // The size callback captures `density`, so it is rebuilt only when `impl.f(density)`
        // reports a change.
        if (densityChanged || sizeCallbackHolder === empty) {
            sizeCallbackHolder = PagerSizeLambda(density, pagerSize, 0)
            impl.f0(sizeCallbackHolder)
        }
        val onSizeChanged = sizeCallbackHolder as Function1<*, *>
        impl.o(false)
        // `(dirty shr 3) and 0xe` moves the `pagerState` group (bits 4–6) into the first group's
        // bits. For example, 32 becomes 4, marking the first argument as changed.
        app.model2.G0_2.a(
            pagerState, androidx.compose.ui.layout.a_2.d(pagerModifier, onSizeChanged), null, null, 0, 0f,
            null, null, false, null, null, null,
            V0.g_2.b(-101478744, PagerPageLambda(screenWidthDp, pagerSize, medias), impl), impl,
            (dirty shr 3) and 0xe, 8188
        )
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = ScreenRestartLambda(medias, pagerState, changed, 5)
    }
}

/**
 * Unwraps the packed `a` field of the `U1.g_2` stored in `size`. Any other stored type throws
 * `ClassCastException`.
 */
fun getSizeValue(size: q0_2): Long = (size.value as U1.g_2).a

/**
 * Draws each `MediaBadge` in a box, placed and rotated according to `placement.ordinal`. Ordinals
 * 0 and 2 give rotated side badges, 1 and 3 give unrotated ones, and any other ordinal throws.
 */
fun mediaBadges(modifier: Z0.r_2, list: ArrayList<*>, placement: BadgePlacement, composer: l_2, changed: Int) {
    val impl = composer as m_2
    impl.W(2111168561)
    // All three groups must read as unchanged for the skip (2, 16, 128 = 146), and bit 0 of
    // `changed` must be clear.
    if (((changed or (if (impl.f(modifier)) 4 else 2) or (if (impl.h(list)) 32 else 16) or
            (if (impl.f(placement)) 256 else 128)) and 0x93) == 146 && impl.A()
    ) {
        impl.O()
    } else {
        val boxPolicy = t0.n_2.e(Z0.b_2.a, false)
        val compositeKey = impl.P
        val localMap = impl.l()
        val materialized = Z0.a_2.d(impl, modifier)
        val nodeFactory = y1.k.b
        impl.Y()
        if (impl.O) {
            impl.k(nodeFactory)
        } else {
            impl.i0()
        }
        P1_2.b(impl, boxPolicy, y1.k.g)
        P1_2.b(impl, localMap, y1.k.f)
        val setCompositeKey = y1.k.j_3
        if (impl.O || impl.J() != compositeKey) {
            f.f_2.q(compositeKey, impl, compositeKey, setCompositeKey)
        }
        P1_2.b(impl, materialized, y1.k.d)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        impl.U(926833555)
        // The cast is unchecked. A non-`MediaBadge` element fails only when it is read as one
        // inside the loop.
        for (badge in list as ArrayList<MediaBadge>) {
            val ordinal = placement.ordinal
            var alignment = Z0.b_2.f
            val alternateAlignment = Z0.b_2.d
            val verticalCenter = Z0.b_2.k
            val modifierCompanion = o_2.a
            when (ordinal) {
                // Rotated by -90f around the fill layout. `alignedToEnd` switches the alignment
                // from `Z0.b_2.f` to `Z0.b_2.d`.
                2 -> {
                    impl.U(283554256)
                    val badgeModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.c(
                            f_2.Z(
                                androidx.compose.foundation.layout.a_2.m(createFillModifier(), AppDimens.spacingLarge, 0f, 2),
                                -90f
                            ),
                            AppColors.badgeBackground,
                            A0.h_2.a
                        ),
                        AppDimens.spacingSmall
                    )
                    // Each branch opens a group with `impl.U` and a row node with `impl.Y()`. They
                    // are closed by the `impl.o(true)`/`impl.o(false)` pair at the branch end, and
                    // that nesting must stay balanced.
                    if (badge.alignedToEnd) {
                        alignment = alternateAlignment
                    }
                    val alignedModifier = boxScope.a(badgeModifier, alignment)
                    val rowPolicy = m0_2.b(t0.i_2.a, verticalCenter, impl, 48)
                    val rowKey = impl.P
                    val rowLocalMap = impl.l()
                    val rowMaterialized = Z0.a_2.d(impl, alignedModifier)
                    val rowFactory = y1.k.b
                    impl.Y()
                    if (impl.O) {
                        impl.k(rowFactory)
                    } else {
                        impl.i0()
                    }
                    P1_2.b(impl, rowPolicy, y1.k.g)
                    P1_2.b(impl, rowLocalMap, y1.k.f)
                    val setRowKey = y1.k.j_3
                    if (impl.O || impl.J() != rowKey) {
                        f.f_2.q(rowKey, impl, rowKey, setRowKey)
                    }
                    P1_2.b(impl, rowMaterialized, y1.k.d)
                    impl.U(1114980507)
                    val iconRes = badge.iconRes
                    if (iconRes != null) {
                        // The icon is optional. When present, a spacer of `spacingTiny` follows it
                        // before the label.
                        y0_2.a(u0_2.d0(iconRes, 0, impl), "", null, AppColors.onBadge, impl, 48, 4)
                        t0.b_2.b(impl, androidx.compose.foundation.layout.c_2.m(modifierCompanion, AppDimens.spacingTiny))
                    }
                    impl.o(false)
                    val text = a.a_2.N(badge.textRes, impl)
                    AppText.labelText(text, null, v_2(AppColors.onBadge), 3, null, 0, 0, impl, 0, 114)
                    impl.o(true)
                    impl.o(false)
                }
                // Not rotated and built on the plain modifier. `alignedToEnd` chooses `Z0.b_2.b`,
                // otherwise `Z0.b_2.h`.
                1, 3 -> {
                    impl.U(280652532)
                    val alignedModifier = boxScope.a(
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.c(
                                androidx.compose.foundation.layout.a_2.m(modifierCompanion, AppDimens.spacingLarge, 0f, 2),
                                AppColors.badgeBackground,
                                A0.h_2.a
                            ),
                            AppDimens.spacingSmall
                        ),
                        if (badge.alignedToEnd) Z0.b_2.b else Z0.b_2.h
                    )
                    val rowPolicy = m0_2.b(t0.i_2.a, verticalCenter, impl, 48)
                    val rowKey = impl.P
                    val rowLocalMap = impl.l()
                    val rowMaterialized = Z0.a_2.d(impl, alignedModifier)
                    val rowFactory = y1.k.b
                    impl.Y()
                    if (impl.O) {
                        impl.k(rowFactory)
                    } else {
                        impl.i0()
                    }
                    P1_2.b(impl, rowPolicy, y1.k.g)
                    P1_2.b(impl, rowLocalMap, y1.k.f)
                    val setRowKey = y1.k.j_3
                    if (impl.O || impl.J() != rowKey) {
                        f.f_2.q(rowKey, impl, rowKey, setRowKey)
                    }
                    P1_2.b(impl, rowMaterialized, y1.k.d)
                    impl.U(1114883803)
                    val iconRes = badge.iconRes
                    if (iconRes != null) {
                        y0_2.a(u0_2.d0(iconRes, 0, impl), "", null, AppColors.onBadge, impl, 48, 4)
                        t0.b_2.b(impl, androidx.compose.foundation.layout.c_2.m(modifierCompanion, AppDimens.spacingTiny))
                    }
                    impl.o(false)
                    val text = a.a_2.N(badge.textRes, impl)
                    AppText.labelText(text, null, v_2(AppColors.onBadge), 3, null, 0, 0, impl, 0, 114)
                    impl.o(true)
                    impl.o(false)
                }
                // Rotated by +90f. The alignment test is inverted compared with ordinal 2:
                // `Z0.b_2.d` is used when the badge is not aligned to the end.
                0 -> {
                    impl.U(282055096)
                    val badgeModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.c(
                            f_2.Z(
                                androidx.compose.foundation.layout.a_2.m(createFillModifier(), AppDimens.spacingLarge, 0f, 2),
                                90f
                            ),
                            AppColors.badgeBackground,
                            A0.h_2.a
                        ),
                        AppDimens.spacingSmall
                    )
                    if (!badge.alignedToEnd) {
                        alignment = alternateAlignment
                    }
                    val alignedModifier = boxScope.a(badgeModifier, alignment)
                    val rowPolicy = m0_2.b(t0.i_2.a, verticalCenter, impl, 48)
                    val rowKey = impl.P
                    val rowLocalMap = impl.l()
                    val rowMaterialized = Z0.a_2.d(impl, alignedModifier)
                    val rowFactory = y1.k.b
                    impl.Y()
                    if (impl.O) {
                        impl.k(rowFactory)
                    } else {
                        impl.i0()
                    }
                    P1_2.b(impl, rowPolicy, y1.k.g)
                    P1_2.b(impl, rowLocalMap, y1.k.f)
                    val setRowKey = y1.k.j_3
                    if (impl.O || impl.J() != rowKey) {
                        f.f_2.q(rowKey, impl, rowKey, setRowKey)
                    }
                    P1_2.b(impl, rowMaterialized, y1.k.d)
                    impl.U(1114931899)
                    val iconRes = badge.iconRes
                    if (iconRes != null) {
                        y0_2.a(u0_2.d0(iconRes, 0, impl), "", null, AppColors.onBadge, impl, 48, 4)
                        t0.b_2.b(impl, androidx.compose.foundation.layout.c_2.m(modifierCompanion, AppDimens.spacingTiny))
                    }
                    impl.o(false)
                    val text = a.a_2.N(badge.textRes, impl)
                    AppText.labelText(text, null, v_2(AppColors.onBadge), 3, null, 0, 0, impl, 0, 114)
                    impl.o(true)
                    impl.o(false)
                }
                else -> {
                    // Closes the group before throwing, keeping the open and close calls paired
                    // even on this path.
                    impl.U(-1514967937)
                    impl.o(false)
                    throw NoWhenBranchMatchedException()
                }
            }
        }
        // Closes the loop's group, then the box node.
        impl.o(false)
        impl.o(true)
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = BadgesRestartLambda(modifier, list, placement, changed, 1)
    }
}

/**
 * Lays out the guidelines through a measurer, constraint scope and set, a remeasure flag and a
 * content tracker, all created once per slot. It passes them to `w1.d0_2.a` with a measure policy,
 * an invalidate callback and a semantics lambda.
 */
fun cameraGuidelinesScreen(guidelines: Guidelines, interactions: Function1<Any?, Unit>, composer: l_2, changed: Int) {
    val impl = composer as m_2
    impl.W(-1497911640)
    if ((((if (impl.h(guidelines)) 4 else 2) or changed or (if (impl.h(interactions)) 32 else 16)) and 0x13) == 18 && impl.A()) {
        impl.O()
    } else {
        // A background in `AppColors.onBadge` with the `M_2.a_4` shape, followed by the modifier
        // from `O_2(3, 6)`.
        val screenModifier = Z0.a_2.b(androidx.compose.foundation.a_2.c(o_2.a, AppColors.onBadge, M_2.a_4), O_2(3, 6))
        impl.U(-1003410150)
        // This group is opened and closed at once. It must remain so that the group sequence
        // matches across passes.
        impl.U(212064437)
        impl.o(false)
        val density = impl.j(l0_2.f) as U1.b_2
        var measurerHolder = impl.J()
        val empty = l_2.a_2.a
        // The measurer is created from the density of the first pass only. Later density changes
        // do not rebuild it.
        if (measurerHolder === empty) {
            measurerHolder = a2.o_2(density)
            impl.f0(measurerHolder)
        }
        val measurer = measurerHolder as a2.o_2
        var constraintScopeHolder = impl.J()
        if (constraintScopeHolder === empty) {
            constraintScopeHolder = a2.h_2()
            impl.f0(constraintScopeHolder)
        }
        val constraintScope = constraintScopeHolder as a2.h_2
        var remeasureHolder = impl.J()
        if (remeasureHolder === empty) {
            remeasureHolder = v1.g(false)
            impl.f0(remeasureHolder)
        }
        val remeasureRequested = remeasureHolder as q0_2
        var constraintSetHolder = impl.J()
        if (constraintSetHolder === empty) {
            constraintSetHolder = a2.j(constraintScope)
            impl.f0(constraintSetHolder)
        }
        val constraintSet = constraintSetHolder as a2.j
        var contentTrackerHolder = impl.J()
        if (contentTrackerHolder === empty) {
            contentTrackerHolder = v1.f(Unit, v1.h())
            impl.f0(contentTrackerHolder)
        }
        val contentTracker = contentTrackerHolder as q0_2
        // The constant 257 is compared each pass. In practice the policy is rebuilt only when the
        // measurer changes.
        val policyKeysChanged = impl.h(measurer) or impl.d(257)
        var policyHolder = impl.J()
        if (policyKeysChanged || policyHolder === empty) {
            val policy = GuidelineMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested, 1)
            impl.f0(policy)
            policyHolder = policy
        }
        val measurePolicy = policyHolder as w1.K_2
        var invalidateHolder = impl.J()
        // Created once and never rebuilt, since it captures only holders that are themselves
        // created once.
        if (invalidateHolder === empty) {
            invalidateHolder = GuidelineInvalidateLambda(remeasureRequested, constraintSet, 1)
            impl.f0(invalidateHolder)
        }
        val onInvalidate = invalidateHolder as Function0<*>
        val measurerChanged = impl.h(measurer)
        var semanticsHolder = impl.J()
        if (measurerChanged || semanticsHolder === empty) {
            semanticsHolder = GuidelineSemanticsLambda(measurer, 1)
            impl.f0(semanticsHolder)
        }
        // The semantics lambda is applied to the screen modifier. Content and policy share
        // `contentTracker` and `constraintSet`, which ties the content's constraints to
        // measurement.
        w1.d0_2.a(
            F1.k.a(screenModifier, false, semanticsHolder as Function1<*, *>),
            V0.g_2.b(
                1200550679,
                GuidelineContentLambda(contentTracker, constraintScope, onInvalidate, guidelines, interactions, 2),
                impl
            ),
            measurePolicy,
            impl,
            48
        )
        // Closes the group opened by `impl.U(-1003410150)`.
        impl.o(false)
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = ScreenRestartLambda(guidelines, interactions, changed, 10)
    }
}

/**
 * Same flow as `albumDescriptionRoute` without a launch effect. It reads `guidelines` from the
 * collected view state and passes a cached `handleInteractions` reference to
 * `cameraGuidelinesScreen`.
 */
fun cameraGuidelinesRoute(viewModel: CameraGuidelinesViewModel, composer: l_2, changed: Int) {
    val impl = composer as m_2
    var resolvedViewModel = viewModel
    impl.W(-1283952620)
    // Only bit 0 of `changed` decides the skip. Bit 1 is forced, so the view-model argument is
    // never compared.
    if (((changed or 2) and 3) == 2 && impl.A()) {
        impl.O()
    } else {
        impl.Q()
        // When this test fails, the view model is resolved from the store even though a non-null
        // one was passed.
        if ((changed and 1) != 0 && !impl.y()) {
            impl.O()
        } else {
            impl.V(-1614864554)
            val owner = e3.b_2.a(impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = N3.f_2.v(owner)
            val koinScope = kj.b_2.a(impl)
            val resolved = Pi.d_2.F(CameraGuidelinesViewModel::class, owner.viewModelStore, extras, koinScope)
            impl.o(false)
            resolvedViewModel = resolved as CameraGuidelinesViewModel
        }
        impl.p()
        // The state is collected from `lazyTask.value`, and only its `guidelines` field is passed
        // on.
        val guidelines = (d7.a_2.m(resolvedViewModel.lazyTask.value as ri.j0_2, impl).value as CameraGuidelinesViewState).guidelines
        impl.U(1835251457)
        val viewModelChanged = impl.h(resolvedViewModel)
        var handlerHolder = impl.J()
        if (viewModelChanged || handlerHolder === l_2.a_2.a) {
            val reference = resolvedViewModel::handleInteractions
            impl.f0(reference)
            handlerHolder = reference
        }
        val handler = handlerHolder as KFunction<*>
        impl.o(false)
        // Passes 0 as `changed`, so the screen compares both of its arguments itself.
        cameraGuidelinesScreen(guidelines, handler as Function1<Any?, Unit>, impl, 0)
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = ViewModelRestartLambda(resolvedViewModel, changed, 7)
    }
}

/**
 * Wraps `content` in a popup positioned by an `F0.k` built from `alignment` and
 * `positionProvider`.
 */
fun selectionHandlePopup(positionProvider: F0.l_2, alignment: Z0.d_2, content: V0.f_2, composer: l_2, changed: Int) {
    val impl = composer as m_2
    impl.W(476043083)
    var dirty: Int
    // A group is compared only when the caller left its bits at 0. For the provider, bit 8 of
    // `changed` selects `impl.h` over `impl.f` for the comparison.
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) impl.f(positionProvider) else impl.h(positionProvider)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.f(alignment)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.h(content)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && impl.A()) {
        impl.O()
    } else {
        val alignmentChanged = if ((dirty and 0x70) == 32) 1 else 0
        // The provider counts as changed when its group reads 4, or when bit 8 is set and `impl.f`
        // reports a change. Either that or a changed alignment rebuilds `F0.k`.
        val providerChanged =
            (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !impl.f(positionProvider))) 0 else 1) or alignmentChanged
        var providerHolder = impl.J()
        if (providerChanged != 0 || providerHolder === l_2.a_2.a) {
            providerHolder = F0.k(alignment, positionProvider)
            impl.f0(providerHolder)
        }
        // `(dirty shl 3) and 0x1c00` moves the content group (0x380) up to the fourth argument's
        // slot. For example, 256 becomes 2048, combined with a fixed 0x180.
        Y1.k.a(providerHolder as F0.k, null, Y1.z(1, false, false), content, impl, ((dirty shl 3) and 0x1c00) or 0x180, 2)
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = n1_2(positionProvider, alignment, content, changed, 1)
    }
}

/**
 * Shows a searchable, sortable album column. When the list stops scrolling, it reports the album
 * before the last visible item through `interactions`. An empty-state block appears when the
 * sorted list is empty and `gi.j.k0` rejects the query.
 */
fun albumList(albums: List<*>, interactions: Function1<Any?, Unit>, composer: l_2, changed: Int) {
    val impl = composer as m_2
    impl.W(29354828)
    val dirty = (if (impl.h(albums)) 4 else 2) or changed or (if (impl.h(interactions)) 32 else 16)
    if ((dirty and 0x13) == 18 && impl.A()) {
        impl.O()
    } else {
        val listState = u0.B_2.a(impl)
        impl.U(1348131589)
        impl.U(1602527011)
        // The first-index and first-offset holders are seeded from `listState.d` and are rebuilt
        // only when `listState` itself changes, not on every scroll.
        val firstIndexKeyChanged = impl.f(listState)
        var firstIndexHolder = impl.J()
        val empty = l_2.a_2.a
        if (firstIndexKeyChanged || firstIndexHolder === empty) {
            firstIndexHolder = v1.g(listState.d.a())
            impl.f0(firstIndexHolder)
        }
        val firstVisibleIndex = firstIndexHolder as q0_2
        impl.o(false)
        impl.U(1602529866)
        val firstOffsetKeyChanged = impl.f(listState)
        var firstOffsetHolder = impl.J()
        if (firstOffsetKeyChanged || firstOffsetHolder === empty) {
            firstOffsetHolder = v1.g(listState.d.b())
            impl.f0(firstOffsetHolder)
        }
        val firstVisibleOffset = firstOffsetHolder as q0_2
        impl.o(false)
        impl.U(1602532619)
        val derivedKeyChanged = impl.f(listState)
        var derivedHolder = impl.J()
        if (derivedKeyChanged || derivedHolder === empty) {
            // The derived value combines the list state with both seeded holders. The code reads
            // it as a `Boolean` and uses it to gate the report below.
            derivedHolder = v1.e(ScreenDerivedLambda(listState, firstVisibleIndex, firstVisibleOffset, 14))
            impl.f0(derivedHolder)
        }
        val scrollingState = derivedHolder as N0.K1_2
        impl.o(false)
        val isScrolling = scrollingState.value as Boolean
        impl.o(false)
        // This runs during composition, so while not scrolling `interactions` is invoked on every
        // pass of this function, not once per scroll stop.
        if (!isScrolling) {
            val lastVisibleItem = Ph.f_2.v0(listState.g().j as List<*>) as u0.g_2?
            val lastVisibleIndex = if (lastVisibleItem != null) (lastVisibleItem as u0.o_2).a else 0
            // For example, a last visible item at index 5 reports the album at index 4. With no
            // visible items the index is 0 and the lookup uses -1. A null result skips the call.
            val album = Ph.f_2.p0(lastVisibleIndex - 1, albums) as Album?
            if (album != null) {
                interactions.invoke(LastVisibleAlbumInteraction(album))
            }
        }
        val noInputs = arrayOfNulls<Any>(0)
        impl.U(473402688)
        var queryInitHolder = impl.J()
        if (queryInitHolder === empty) {
            queryInitHolder = kj.a_2(2)
            impl.f0(queryInitHolder)
        }
        val queryInit = queryInitHolder as Function0<*>
        impl.o(false)
        // No inputs are given, and `kj.a_2(2)` is cached once as the initializer, so the query
        // holder comes from `W0.d_2.b`.
        val searchQuery = W0.d_2.b(noInputs, null, queryInit, impl, 3072, 6) as q0_2
        impl.U(473404189)
        var sortHolder = impl.J()
        if (sortHolder === empty) {
            // The sort order starts at `NEW_TO_OLD` and is stored once. Later changes come from
            // inside the list content.
            sortHolder = v1.g(AlbumSortOrder.NEW_TO_OLD)
            impl.f0(sortHolder)
        }
        val sortOrder = sortHolder as q0_2
        impl.o(false)
        val filteredAlbums = ArrayList<Any?>()
        for (item in albums) {
            val album = item as Album
            // Every album is kept when `gi.j.k0` accepts the query. Otherwise the album is kept
            // when `gi.j.b0(title, query, true)` holds.
            if (if (gi.j.k0(searchQuery.value as String)) true else gi.j.b0(album.title, searchQuery.value as String, true)) {
                filteredAlbums.add(item)
            }
        }
        // The ordinals map to comparators 2, 0, 1 and 3, in that order, so an ordinal is not the
        // comparator's own index.
        val sortedAlbums: List<*> = when ((sortOrder.value as AlbumSortOrder).ordinal) {
            0 -> Ph.f_2.B0(filteredAlbums, AlbumComparator(2))
            1 -> Ph.f_2.B0(filteredAlbums, AlbumComparator(0))
            2 -> Ph.f_2.B0(filteredAlbums, AlbumComparator(1))
            3 -> Ph.f_2.B0(filteredAlbums, AlbumComparator(3))
            else -> throw NoWhenBranchMatchedException()
        }
        val modifierCompanion = o_2.a
        val columnModifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.layout.c_2.c, AppDimens.spacingSmall, 0f, 2
        )
        val columnPolicy = t0.s_2.a(t0.i_2.c, Z0.b_2.m, impl, 0)
        val compositeKey = impl.P
        val localMap = impl.l()
        val materialized = Z0.a_2.d(impl, columnModifier)
        val nodeFactory = y1.k.b
        impl.Y()
        if (impl.O) {
            impl.k(nodeFactory)
        } else {
            impl.i0()
        }
        val setMeasurePolicy = y1.k.g
        P1_2.b(impl, columnPolicy, setMeasurePolicy)
        val setLocalMap = y1.k.f
        P1_2.b(impl, localMap, setLocalMap)
        val setCompositeKey = y1.k.j_3
        if (impl.O || impl.J() != compositeKey) {
            f.f_2.q(compositeKey, impl, compositeKey, setCompositeKey)
        }
        val setModifier = y1.k.d
        P1_2.b(impl, materialized, setModifier)
        val listModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1f)
        impl.U(-922212733)
        // The list content is rebuilt when the query holder, albums, callback group (32) or sorted
        // list differs from the stored keys.
        val listKeysChanged = impl.f(searchQuery) or impl.h(albums) or ((dirty and 0x70) == 32) or impl.h(sortedAlbums)
        var listContentHolder = impl.J()
        if (listKeysChanged || listContentHolder === empty) {
            val listContent = AlbumListContentLambda(albums, sortedAlbums, searchQuery, interactions, sortOrder, 1)
            impl.f0(listContent)
            listContentHolder = listContent
        }
        val listContent = listContentHolder as Function1<*, *>
        impl.o(false)
        q5.z0_2.b(listModifier, listState, null, null, null, null, false, listContent, impl, 6, 252)
        impl.U(-922049014)
        // Empty state when the search query matches no album.
        if (sortedAlbums.isEmpty() && !gi.j.k0(searchQuery.value as String)) {
            // Reuses the node factory and setters of the outer column. The empty state is a
            // centred column of image, title and body.
            val emptyModifier = androidx.compose.foundation.layout.a_2.m(t0.ColumnScopeWeight.c(modifierCompanion), AppDimens.spacingMedium, 0f, 2)
            val centerHorizontally = Z0.b_2.n
            val emptyPolicy = t0.s_2.a(t0.i_2.e, centerHorizontally, impl, 54)
            val emptyKey = impl.P
            val emptyLocalMap = impl.l()
            val emptyMaterialized = Z0.a_2.d(impl, emptyModifier)
            impl.Y()
            if (impl.O) {
                impl.k(nodeFactory)
            } else {
                impl.i0()
            }
            P1_2.b(impl, emptyPolicy, setMeasurePolicy)
            P1_2.b(impl, emptyLocalMap, setLocalMap)
            if (impl.O || impl.J() != emptyKey) {
                f.f_2.q(emptyKey, impl, emptyKey, setCompositeKey)
            }
            P1_2.b(impl, emptyMaterialized, setModifier)
            u0_2.f(u0_2.d0(2131231012, 0, impl), "", null, null, null, 0f, null, impl, 48, 124)
            t0.b_2.b(impl, androidx.compose.foundation.layout.c_2.m(modifierCompanion, AppDimens.spacingLarge))
            AppText.titleText(a.a_2.N(2131886449, impl), null, null, 0, null, 0, impl, 0, 62)
            t0.b_2.b(impl, androidx.compose.foundation.layout.c_2.m(modifierCompanion, AppDimens.spacingTiny))
            AppText.bodyText(a.a_2.N(2131886448, impl), null, null, 3, null, 0, 0, impl, 0, 118)
            impl.o(true)
        }
        impl.o(false)
        impl.o(true)
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = ListScreenRestartLambda(albums, interactions, changed, 2)
    }
}

fun myProfileScreen(viewState: MyProfileViewState, interactions: Function1<Any?, Unit>, composer: l_2, changed: Int) {
    val impl = composer as m_2
    impl.W(2071002364)
    if ((((if (impl.f(viewState)) 4 else 2) or changed or (if (impl.h(interactions)) 32 else 16)) and 0x13) == 18 && impl.A()) {
        impl.O()
    } else {
        AppTheme.content(
            false,
            false,
            V0.g_2.b(904582358, ProfileContentLambda(3, interactions, viewState), impl),
            impl,
            384
        )
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = ScreenRestartLambda(viewState, interactions, changed, 2)
    }
}

/**
 * Same flow as `cameraGuidelinesRoute`, plus a `MyProfileLaunchEffect` keyed on both the view
 * model and the current `Context`. It renders `myProfileScreen` with the collected view state.
 */
fun myProfileRoute(viewModel: MyProfileViewModel, composer: l_2, changed: Int) {
    val impl = composer as m_2
    var resolvedViewModel = viewModel
    impl.W(1205525181)
    if (((changed or 2) and 3) == 2 && impl.A()) {
        impl.O()
    } else {
        impl.Q()
        if ((changed and 1) != 0 && !impl.y()) {
            impl.O()
        } else {
            impl.V(-1614864554)
            val owner = e3.b_2.a(impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = N3.f_2.v(owner)
            val koinScope = kj.b_2.a(impl)
            val resolved = Pi.d_2.F(MyProfileViewModel::class, owner.viewModelStore, extras, koinScope)
            impl.o(false)
            resolvedViewModel = resolved as MyProfileViewModel
        }
        impl.p()
        val viewState = d7.a_2.m(resolvedViewModel.viewState, impl)
        val context = impl.j(z1.AndroidCompositionLocals_androidKt.b) as Context
        impl.U(1870558186)
        // A new `Context`, for example after the activity is recreated, recreates the effect even
        // when the view model is the same.
        val effectKeysChanged = impl.h(resolvedViewModel) or impl.h(context)
        var effectHolder = impl.J()
        val empty = l_2.a_2.a
        if (effectKeysChanged || effectHolder === empty) {
            effectHolder = MyProfileLaunchEffect(resolvedViewModel, context, null)
            impl.f0(effectHolder)
        }
        val effect = effectHolder as Function2<*, *, *>
        impl.o(false)
        S_2.e(impl, resolvedViewModel, effect)
        val value = viewState.value as MyProfileViewState
        impl.U(1870562044)
        val viewModelChanged = impl.h(resolvedViewModel)
        var handlerHolder = impl.J()
        if (viewModelChanged || handlerHolder === empty) {
            val reference = resolvedViewModel::handleInteractions
            impl.f0(reference)
            handlerHolder = reference
        }
        val handler = handlerHolder as KFunction<*>
        impl.o(false)
        // Passes 0 as `changed`, so the screen does its own comparisons.
        myProfileScreen(value, handler as Function1<Any?, Unit>, impl, 0)
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = ViewModelRestartLambda(resolvedViewModel, changed, 2)
    }
}

/**
 * Stacks a spacer, the title and a second spacer followed by the subtitle in a full-size column
 * with horizontal padding of `spacingLarge`.
 */
fun sectionHeader(title: String, subtitle: String, composer: l_2, changed: Int) {
    val impl = composer as m_2
    impl.W(122659422)
    val dirty = (if (impl.f(title)) 4 else 2) or changed or (if (impl.f(subtitle)) 32 else 16)
    if ((dirty and 0x13) == 18 && impl.A()) {
        impl.O()
    } else {
        val modifierCompanion = o_2.a
        val fillMaxSize: Z0.r_2 = androidx.compose.foundation.layout.c_2.c
        val horizontalSpacing = AppDimens.spacingLarge
        // `spacingLarge` goes to start and end, with 0f at top and bottom. The trailing 10 is
        // passed through unchanged.
        val columnModifier = androidx.compose.foundation.layout.a_2.o(fillMaxSize, horizontalSpacing, 0f, horizontalSpacing, 0f, 10)
        val columnPolicy = t0.s_2.a(t0.i_2.c, Z0.b_2.m, impl, 0)
        val compositeKey = impl.P
        val localMap = impl.l()
        val materialized = Z0.a_2.d(impl, columnModifier)
        val nodeFactory = y1.k.b
        impl.Y()
        if (impl.O) {
            impl.k(nodeFactory)
        } else {
            impl.i0()
        }
        P1_2.b(impl, columnPolicy, y1.k.g)
        P1_2.b(impl, localMap, y1.k.f)
        val setCompositeKey = y1.k.j_3
        if (impl.O || impl.J() != compositeKey) {
            f.f_2.q(compositeKey, impl, compositeKey, setCompositeKey)
        }
        P1_2.b(impl, materialized, y1.k.d)
        t0.b_2.b(impl, androidx.compose.foundation.layout.c_2.m(modifierCompanion, horizontalSpacing))
        // `(dirty and 0xe) or 0x30` hands the title's comparison group on as the first group.
        AppText.headlineText(
            title, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1f), null, 0, null, 0, impl,
            (dirty and 0xe) or 0x30, 60
        )
        t0.b_2.b(impl, androidx.compose.foundation.layout.c_2.m(modifierCompanion, AppDimens.spacingMedium))
        // `(dirty shr 3) and 0xe` moves the subtitle's group (bits 4–6) into the first group. For
        // example, 32 becomes 4.
        AppText.bodyText(
            subtitle, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1f), null, 0, null, 0, 0, impl,
            ((dirty shr 3) and 0xe) or 0x30, 124
        )
        impl.o(true)
    }
    val scope = impl.s()
    if (scope != null) {
        // The argument order differs from the parameters: title, `changed`, 0, then subtitle.
        scope.d = TitleRestartLambda(title, changed, 0, subtitle)
    }
}

/**
 * Draws a text-selection handle through `selectionHandlePopup`. It first decides whether the
 * handle sits on the left, then caches semantics keyed on the provider, side and start flag.
 */
fun selectionHandle(
    offsetProvider: F0.l_2,
    isStartHandle: Boolean,
    direction: S1.h_2,
    handlesCrossed: Boolean,
    size: Long,
    modifier: Z0.r_2,
    composer: l_2,
    changed: Int
) {
    var handleSize = size
    val impl = composer as m_2
    impl.W(-843755800)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) impl.f(offsetProvider) else impl.h(offsetProvider)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(isStartHandle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.f(direction)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(handlesCrossed)) 2048 else 1024)
    }
    // When the caller leaves the size group empty, the size is compared here: the group at 0xe000
    // is set to 0x4000 when it changed and to 0x2000 otherwise.
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.e(handleSize)) 0x4000 else 0x2000)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.f(modifier)) 131072 else 65536)
    }
    // 74898 is 0x12492: all six groups must read as unchanged and bit 0 must be clear before
    // `impl.A()` is asked.
    if ((0x12493 and dirty) == 74898 && impl.A()) {
        impl.O()
    } else {
        impl.Q()
        val effectiveDirty: Int
        if ((changed and 1) != 0 && !impl.y()) {
            impl.O()
            effectiveDirty = dirty and 0xe000.inv()
        } else {
            // Clears the size group (0xe000) before the mask is read again; the passed size is kept.
            effectiveDirty = dirty and 0xe000.inv()
        }
        impl.p()
        val rtl = S1.h_2.Rtl
        val ltr = S1.h_2.Ltr
        val isLeft: Boolean
        // Truth table for a start handle: left-to-right and not crossed gives left, right-to-left
        // and crossed gives left, and every other case gives right. For example, a crossed
        // left-to-right start handle is on the right.
        if (isStartHandle) {
            F0.B_2.a
            isLeft = direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed
        } else {
            F0.B_2.a
            // An end handle takes the opposite side of a start handle in the same situation.
            isLeft = !(direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed)
        }
        val handleAlignment = if (isLeft) Z0.a_2.b else Z0.a_2.a
        val providerBits = effectiveDirty and 0xe
        // The semantics lambda is rebuilt for a changed start flag (32), a changed provider (4, or
        // bit 8 with `impl.h`), or a side that differs from the stored one.
        val semanticsKeysChanged = ((effectiveDirty and 0x70) == 32) or
            (providerBits == 4 || (effectiveDirty and 8) != 0 && impl.h(offsetProvider)) or impl.g(isLeft)
        var semanticsHolder = impl.J()
        if (semanticsKeysChanged || semanticsHolder === l_2.a_2.a) {
            semanticsHolder = F0.e_2(offsetProvider, isStartHandle, isLeft)
            impl.f0(semanticsHolder)
        }
        val semanticsModifier = F1.k.a(modifier, false, semanticsHolder as Function1<*, *>)
        val viewConfiguration = impl.j(l0_2.q) as U0_2
        // Only the provider group is forwarded, with 0x180. The handle size, side and semantics
        // modifier reach the popup through the `F0.c_2` content lambda.
        selectionHandlePopup(
            offsetProvider,
            handleAlignment,
            V0.g_2.b(280174801, F0.c_2(viewConfiguration, handleSize, isLeft, semanticsModifier, offsetProvider), impl),
            impl,
            providerBits or 0x180
        )
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = F0.d_2(offsetProvider, isStartHandle, direction, handlesCrossed, handleSize, modifier, changed)
    }
}

/**
 * Places a spacer sized by `F0.B_2.a` and `F0.B_2.b` with an `F0.i_2` modifier built from
 * `iconVisible` and `isLeft`.
 */
fun defaultSelectionHandle(modifier: Z0.r_2, iconVisible: Function0<*>, isLeft: Boolean, composer: l_2, changed: Int) {
    val impl = composer as m_2
    impl.W(2111672474)
    // The modifier group is compared only when the caller left bits 1–2 at 0. The other two groups
    // are always compared.
    if ((((if ((changed and 6) == 0) (if (impl.f(modifier)) 4 else 2) or changed else changed) or
            (if (impl.h(iconVisible)) 32 else 16) or (if (impl.g(isLeft)) 256 else 128)) and 0x93) == 146 && impl.A()
    ) {
        impl.O()
    } else {
        t0.b_2.b(
            impl,
            Z0.a_2.b(
                androidx.compose.foundation.layout.c_2.n(modifier, F0.B_2.a, F0.B_2.b),
                F0.i_2(iconVisible, isLeft)
            )
        )
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = F0.f_2(modifier, iconVisible, isLeft, changed)
    }
}

/**
 * Applies tint and blend mode to the button's icon. Unlike `refreshIconDrawableState`, it mutates
 * and tints any present drawable, stateless or null tints included, and it only re-sets the
 * drawable when `mutate()` returned a different object.
 */
fun applyIconTint(layout: TextInputLayout, button: CheckableImageButton, tint: ColorStateList?, mode: PorterDuff.Mode?) {
    var drawable = button.drawable
    if (drawable != null) {
        drawable = drawable.mutate()
        if (tint != null && tint.isStateful) {
            val layoutState = layout.drawableState
            val buttonState = button.drawableState
            val length = layoutState.size
            val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
            System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
            // A stateful tint is resolved to one colour for the merged state: the layout's states
            // first, then the button's.
            x2.a_2.h(drawable, ColorStateList.valueOf(tint.getColorForState(mergedState, tint.defaultColor)))
        } else {
            // Non-stateful or null tints are passed straight through.
            x2.a_2.h(drawable, tint)
        }
        if (mode != null) {
            x2.a_2.i(drawable, mode)
        }
    }
    // Skips `setImageDrawable` when the drawable is unchanged, which avoids resetting the same
    // drawable.
    if (button.drawable !== drawable) {
        button.setImageDrawable(drawable)
    }
}

/**
 * Returns the factor that maps the original size onto the target, taking the larger axis scale for
 * case 0 and the smaller for case 1 of `t_2.m(scaleType)`. For example, 200×100 into 100×100 gives
 * 0.5 and 1.0, so case 0 returns 1.0 and case 1 returns 0.5.
 */
fun computeScaleFactor(originalWidth: Int, originalHeight: Int, targetWidth: Int, targetHeight: Int, scaleType: Int): Double {
    // Double division means a zero original dimension gives `Infinity`, or `NaN` when the target
    // is also 0, instead of throwing.
    val widthScale = targetWidth.toDouble() / originalWidth
    val heightScale = targetHeight.toDouble() / originalHeight
    return when (t_2.m(scaleType)) {
        0 -> maxOf(widthScale, heightScale)
        1 -> minOf(widthScale, heightScale)
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Maps 0–6 to `ImageView` scale types in declaration order. Every other value, negatives included,
 * falls back to `CENTER`, the same as 4.
 */
fun toScaleType(value: Int): ImageView.ScaleType {
    return when (value) {
        0 -> ImageView.ScaleType.FIT_XY
        1 -> ImageView.ScaleType.FIT_START
        2 -> ImageView.ScaleType.FIT_CENTER
        3 -> ImageView.ScaleType.FIT_END
        4 -> ImageView.ScaleType.CENTER
        5 -> ImageView.ScaleType.CENTER_CROP
        6 -> ImageView.ScaleType.CENTER_INSIDE
        else -> ImageView.ScaleType.CENTER
    }
}

/**
 * Draws a handle shape into a shared square bitmap and returns it. The bitmap, canvas and draw
 * scope live in static fields of `v7.b_2`, so the returned image is the cached one and the next
 * call draws over it.
 */
fun createHandleImage(drawScope: d1.c_2, radius: Float): g1.g_2 {
    // The edge is twice the rounded-up radius. For example, radius 10.2 gives 11 × 2 = 22.
    val edge = ceil(radius).toInt() * 2
    var image = v7.b_2.b
    var canvas = v7.b_2.c
    var canvasDrawScope = v7.b_2.d
    // Reuse the cached bitmap while it is big enough.
    if (image == null || canvas == null || edge > image.a.width || edge > image.a.height) {
        // A new bitmap is made only when the cached one is missing or too small. It never shrinks,
        // so a large radius keeps a large bitmap for later small ones.
        image = M_2.f(edge, edge, 1)
        v7.b_2.b = image
        canvas = M_2.a(image)
        v7.b_2.c = canvas
    }
    if (canvasDrawScope == null) {
        canvasDrawScope = i1.b_2()
        v7.b_2.d = canvasDrawScope
    }
    val layoutDirection = drawScope.a.layoutDirection
    val bitmap = image.a
    val imageSize = a.a_2.j(bitmap.width.toFloat(), bitmap.height.toFloat())
    val drawParams = canvasDrawScope.a
    // The shared draw scope's four parameters are saved so they can be restored after drawing.
    // Without this, the cached scope would keep pointing at this call's canvas and size.
    val previousDensity = drawParams.a
    val previousLayoutDirection = drawParams.b
    val previousCanvas = drawParams.c
    val previousSize = drawParams.d
    drawParams.a = drawScope
    drawParams.b = layoutDirection
    drawParams.c = canvas
    drawParams.d = imageSize
    canvas.m()
    // Three fills run in order: one with `v_2.b` over the full size, then a rectangle of `radius ×
    // radius`, then a circle of `radius` centred at `(radius, radius)`. The last two share one
    // colour value.
    i1.d_2.F(canvasDrawScope, v_2.b, 0L, canvasDrawScope.c(), 0f, 58)
    i1.d_2.F(canvasDrawScope, M_2.d(4278190080L), 0L, a.a_2.j(radius, radius), 0f, 120)
    i1.d_2.v0(canvasDrawScope, M_2.d(4278190080L), radius, d7.a_2.h(radius, radius), null, 120)
    canvas.k()
    // Restores the saved parameters in the same field order they were overwritten in.
    drawParams.a = previousDensity
    drawParams.b = previousLayoutDirection
    drawParams.c = previousCanvas
    drawParams.d = previousSize
    return image
}
