/*
 * Collects unrelated top-level helpers: two composable functions written directly against
 * ComposerImpl, a camera StateCallback combiner, a guarded database-builder factory, two
 * serializer failure helpers, four JSON-to-model parsers and a pair of upload-model mappers. Both
 * composables fold per-parameter flags from the composer into a dirty mask, take either an early
 * branch or emit their content, and finally store a lambda on the scope returned by s(). The
 * parsers share one shape: required keys are read directly, optional keys only when present, and
 * enum-like strings are resolved by scanning a candidate list. Each parser rethrows
 * IllegalStateException, NumberFormatException and NullPointerException as JsonParseException. The
 * two mappers copy the same nine fields in opposite directions.
 */
@file:JvmName("ComposeJsonMappers")

package app.model2

import N0.Composer
import N0.ComposerImpl
import N0.Updater
import S8.JsonElement
import S8.JsonObject
import S8.JsonParseException
import app.address.ActionLambda
import app.buttons.Buttons
import app.dispatch.PairedCallbackLambda
import app.address.CallbackRunner
import app.paywall.CollectFlowLambda
import app.paywall.DetailViewModel
import app.paywall.RouteContentLambda
import app.prompt.PromptData
import app.prompt.backgroundColor
import app.prompt.image
import app.share.ComposeContentFunction
import app.share.DispatchFunction2
import app.theme.ColorPalette
import app.theme.Dimens
import media.entity.Exposition
import media.entity.FileToUploadEntityModel
import app.model3.ExposureLevel
import app.model3.FileToUploadDomainModel
import app.model2.G1_2
import app.model2.I0_2
import app.model2.K0_2
import app.model2.M0_2
import app.model2.N0_2
import app.model2.N1_2
import app.model2.P0_2
import app.model2.P1_2
import app.model2.R0_2
import app.model2.V0_2
import app.model2.Z0_2
import app.model2.r0_2
import app.model2.t1_2
import app.model2.v0_2
import app.model2.x0_2
import app.model2.x_2
import android.content.Context
import android.hardware.camera2.CameraDevice
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Reflection
import java.util.NoSuchElementException
import N0.*
import Z0.*
import g1.*
import K0.*
import S8.a
import S8.e
import S8.f
import S8.h
import S8.i
import S8.j
import S8.o
import N3.v
import t0.f
import androidx.compose.ui.draw.a
import androidx.compose.foundation.c
import w4.k
import F.s
import Ci.s
import Ci.w0
import zi.a

/**
 * Shows a sheet whose content lambda receives the view model, a remembered coroutine scope, the
 * sheet state, onClosed and the collected state; onClosed is also handed to the sheet itself.
 */
fun ShowViewModelScreen(viewModel: DetailViewModel?, onClosed: () -> Unit, composer: Composer?, changed: Int) {
    var viewModel = viewModel
    val composerImpl = composer as ComposerImpl
    composerImpl.W(-1316439237)
    // Bit 2 is always set for viewModel, and onClosed contributes 32 when h reports a change and
    // 16 otherwise.
    val dirty = changed or 2 or (if (composerImpl.h(onClosed)) 32 else 16)
    // 19 keeps bit 0 and the low flag of the first two groups, so the result is 18 only when bit 0
    // of changed is clear and bit 16 is set; with changed = 0 and h(onClosed) false, dirty = 18.
    if ((dirty and 19) == 18 && composerImpl.A()) {
        composerImpl.O()
    } else {
        composerImpl.Q()
        // This branch resolves viewModel unless bit 0 of changed is set and y() returns false; the
        // V(...) call below is paired with the o(false) that follows the resolution.
        if ((changed and 1) != 0 && !composerImpl.y()) {
            composerImpl.O()
        } else {
            // Default argument: resolve the view model from the current store owner
            composerImpl.V(-1614864554)
            // A missing owner stops composition with IllegalStateException, so this screen needs a
            // ViewModelStoreOwner in scope.
            val owner = e3.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = N3.f_2.v(owner)
            val scope = kj.b_2.a(composerImpl)
            val resolved = Pi.d_2.F(
                DetailViewModel::class,
                owner.viewModelStore,
                extras,
                scope
            )
            composerImpl.o(false)
            // Whatever the caller passed is replaced here by the resolved DetailViewModel.
            viewModel = resolved as DetailViewModel
        }
        // 14 covers bits 1 to 3, the viewModel group; for dirty = 18 this leaves 16, only the
        // onClosed flag.
        val dirtyWithoutDefaults = dirty and 14.inv()
        composerImpl.p()
        // No input is compared here, so the scope is built only while J() still returns the
        // sentinel from Composer.a_2.a, and it is then reused on every later pass.
        var rememberedScope = composerImpl.J()
        val empty = Composer.a_2.a
        if (rememberedScope === empty) {
            rememberedScope = N0.S_2.i(EmptyCoroutineContext, composerImpl)
            composerImpl.f0(rememberedScope)
        }
        val coroutineScope = rememberedScope as oi.C_2
        val sheetState = K0.t1_2.f(6, 2, composerImpl)
        // viewModel must be non-null at this point; when resolution was skipped and the caller
        // passed null, the !! throws NullPointerException.
        val state = d7.a_2.m(viewModel!!.state, composerImpl)
        val compositionLocalValue = composerImpl.j(z1.l0_2.p) as z1.a0_2
        composerImpl.U(25758401)
        // Using or instead of || makes both h calls run on every pass, so the second call is never
        // skipped when the first returns true.
        val z = composerImpl.h(viewModel) or composerImpl.h(compositionLocalValue)
        var effect = composerImpl.J()
        // The collect lambda is rebuilt and stored through f0 whenever the view model or the
        // composition-local value changed, or when nothing is stored yet.
        if (z || effect === empty) {
            effect = CollectFlowLambda(viewModel, compositionLocalValue)
            composerImpl.f0(effect)
        }
        val function2 = effect as Function2<Any?, Any?, Any?>
        composerImpl.o(false)
        N0.S_2.e(composerImpl, viewModel, function2)
        // The last-but-one argument moves the onClosed flags into the fifth argument's group and
        // sets both low bits of the fourth group: for dirty 16, 16 shl 9 = 8192, masked by 57344
        // gives 8192, and or 3072 gives 11264.
        i7.b_2.h(
            sheetState,
            0L,
            null,
            V0.g_2.b(
                -266063643,
                ComposeContentFunction(viewModel, coroutineScope, sheetState, onClosed, state, 4),
                composerImpl
            ),
            onClosed,
            false,
            null,
            composerImpl,
            (dirtyWithoutDefaults shl 9) and 57344 or 3072,
            102
        )
    }
    // s() may return null, and then no lambda is stored; otherwise the stored lambda captures the
    // current viewModel, which is the resolved one if resolution ran, together with the original
    // changed value.
    val recomposeScope = composerImpl.s()
    if (recomposeScope != null) {
        recomposeScope.d = RouteContentLambda(viewModel, onClosed, changed, 1)
    }
}

/**
 * Lays out a full-width prompt: a header box with a background image, a gradient overlay, a close
 * icon and a banner image, followed by a title, a subtitle, a description and an action button.
 */
fun showPromptContent(data: PromptData, interactions: (Any?) -> Unit, onCloseClicked: () -> Unit, composer: Composer?, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.W(300445672)
    // Flags are 4 or 2 for data (via f), 32 or 16 for interactions and 256 or 128 for
    // onCloseClicked, each added to changed.
    val dirty = changed or (if (composerImpl.f(data)) 4 else 2) or (if (composerImpl.h(interactions)) 32 else 16) or (if (composerImpl.h(onCloseClicked)) 256 else 128)
    // 147 keeps bit 0 plus the low flag of each of the three groups, so with changed = 0 and no
    // reported change the mask is 2 + 16 + 128 = 146.
    if ((dirty and 147) == 146 && composerImpl.A()) {
        composerImpl.O()
    } else {
        val modifier = Z0.o_2.a
        // Root box
        val rootModifier = t0.b_2.f(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f))
        val topStart = Z0.b_2.a
        val rootMeasurePolicy = t0.n_2.e(topStart, false)
        // Each of the four container blocks follows the same order: read the key P, the locals and
        // the modifier, call Y(), pick k(createNode) or i0() on O, then set the measure policy,
        // locals, key and modifier; each block is later balanced by one o(true).
        val key = composerImpl.P
        val locals = composerImpl.l()
        val currentModifier = Z0.a_2.d(composerImpl, rootModifier)
        val createNode = y1.k.b
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.k(createNode)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy = y1.k.g
        Updater.b(composerImpl, rootMeasurePolicy, setMeasurePolicy)
        val setLocals = y1.k.f
        Updater.b(composerImpl, locals, setLocals)
        val setCompositeKey = y1.k.j_3
        // The key is written only when O is true or when the value J() returns differs from the
        // key read for this block.
        if (composerImpl.O || composerImpl.J() != key) {
            f.f_2.q(key, composerImpl, key, setCompositeKey)
        }
        val setModifier = y1.k.d
        Updater.b(composerImpl, currentModifier, setModifier)
        // Outer column
        val columnModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        val verticalArrangement = t0.i_2.c
        val horizontalAlignment = Z0.b_2.m
        val columnMeasurePolicy = t0.s_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
        val key2 = composerImpl.P
        val locals2 = composerImpl.l()
        val currentModifier2 = Z0.a_2.d(composerImpl, columnModifier)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.k(createNode)
        } else {
            composerImpl.i0()
        }
        Updater.b(composerImpl, columnMeasurePolicy, setMeasurePolicy)
        Updater.b(composerImpl, locals2, setLocals)
        if (composerImpl.O || composerImpl.J() != key2) {
            f.f_2.q(key2, composerImpl, key2, setCompositeKey)
        }
        Updater.b(composerImpl, currentModifier2, setModifier)
        // Header box
        val headerModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        val headerMeasurePolicy = t0.n_2.e(topStart, false)
        val key3 = composerImpl.P
        val locals3 = composerImpl.l()
        val currentModifier3 = Z0.a_2.d(composerImpl, headerModifier)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.k(createNode)
        } else {
            composerImpl.i0()
        }
        Updater.b(composerImpl, headerMeasurePolicy, setMeasurePolicy)
        Updater.b(composerImpl, locals3, setLocals)
        if (composerImpl.O || composerImpl.J() != key3) {
            f.f_2.q(key3, composerImpl, key3, setCompositeKey)
        }
        Updater.b(composerImpl, currentModifier3, setModifier)
        // This scope supplies the alignments used for the close icon and for the banner inside the
        // header box.
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // Header background column
        val backgroundModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        val backgroundMeasurePolicy = t0.s_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
        val key4 = composerImpl.P
        val locals4 = composerImpl.l()
        val currentModifier4 = Z0.a_2.d(composerImpl, backgroundModifier)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.k(createNode)
        } else {
            composerImpl.i0()
        }
        Updater.b(composerImpl, backgroundMeasurePolicy, setMeasurePolicy)
        Updater.b(composerImpl, locals4, setLocals)
        if (composerImpl.O || composerImpl.J() != key4) {
            f.f_2.q(key4, composerImpl, key4, setCompositeKey)
        }
        Updater.b(composerImpl, currentModifier4, setModifier)
        Q7.u0_2.f(Q7.u0_2.d0(2131230857, 0, composerImpl), "", null, null, null, 0.0f, null, composerImpl, 48, 124)
        val gradientModifier = androidx.compose.foundation.layout.c_2.g(
            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
            112f
        )
        composerImpl.U(805429414)
        // True only when the data group equals exactly 4, which requires f(data) to be true and
        // changed to contribute no bits to that group.
        val dataChanged = (dirty and 14) == 4
        var drawBlock = composerImpl.J()
        val empty = Composer.a_2.a
        // The draw lambda holds data, so it is rebuilt when data changes or when nothing is stored
        // yet; otherwise the stored one is reused.
        if (dataChanged || drawBlock === empty) {
            drawBlock = ActionLambda(data, 25)
            composerImpl.f0(drawBlock)
        }
        val function1 = drawBlock as (Any?) -> Unit
        composerImpl.o(false)
        val drawnModifier = androidx.compose.ui.draw.a_2.a(gradientModifier, function1)
        // The first colour is paletteB and the second is built from paletteA with 0.5f; both go
        // into the brush applied to the drawn modifier.
        val gradientColors = arrayOf(
            g1.v_2(ColorPalette.paletteB),
            g1.v_2(g1.v_2.c(0.5f, ColorPalette.paletteA))
        )
        t0.n_2.a(androidx.compose.foundation.a_2.b(drawnModifier, c7.e_2.k(14, Ph.b_2.V(*gradientColors))), composerImpl, 0)
        // This o(true) balances the header background column opened above, so the close icon and
        // banner that follow are placed in the header box.
        composerImpl.o(true)
        // Close icon in the top end corner
        val closeAligned = boxScope.a(modifier, Z0.b_2.c)
        val horizontalPadding = Dimens.horizontalPadding
        val closePadded = androidx.compose.foundation.layout.a_2.o(closeAligned, 0.0f, horizontalPadding, horizontalPadding, 0.0f, 9)
        composerImpl.U(282321855)
        // 896 keeps the onCloseClicked group (128 + 256 + 512); the value is 256 only when
        // h(onCloseClicked) was true and changed added no bits there.
        val onCloseBits = dirty and 896
        val onCloseChanged = onCloseBits == 256
        var closeClick = composerImpl.J()
        if (onCloseChanged || closeClick === empty) {
            // The close handler wraps only onCloseClicked, so it is rebuilt just when that group
            // reads 256 or nothing is stored yet.
            closeClick = CallbackRunner(onCloseClicked, 4)
            composerImpl.f0(closeClick)
        }
        val onCloseClick = closeClick as () -> Unit
        composerImpl.o(false)
        val closeModifier = androidx.compose.foundation.d_2.c(closePadded, false, null, onCloseClick, 7)
        Q7.u0_2.f(Q7.u0_2.d0(2131230949, 0, composerImpl), "", closeModifier, null, null, 0.0f, null, composerImpl, 48, 120)
        // Banner image at the bottom of the header
        val bannerModifier = androidx.compose.foundation.layout.c_2.g(
            androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.a_2.m(boxScope.a(modifier, Z0.b_2.h), horizontalPadding, 0.0f, 2),
                1.0f
            ),
            144f
        )
        val cornerRadius = 12f
        // Only the first two of the four corner arguments get the 12f radius; the other two are 0.
        val clippedModifier = F3.x_2.m(bannerModifier, A0.h_2.c(cornerRadius, cornerRadius, 0.0f, 0.0f, 12))
        val imageBackground = ColorPalette.paletteZ
        val rectangleShape = g1.M_2.a_4
        val imageModifier = androidx.compose.foundation.a_2.c(clippedModifier, imageBackground, rectangleShape)
        val contentScale = w1.j.a
        // The banner shows data.image over the paletteZ background; paletteZ is also reused below
        // as the title colour.
        w4.a_2.k(imageModifier, data.image, null, null, contentScale, 0, null, null, null, 0, 0, false, composerImpl, 1572864, 0, 32698)
        // Balances the header box; the text and button that follow go into the outer column.
        composerImpl.o(true)
        val titleModifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.a_2.c(
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                data.backgroundColor,
                rectangleShape
            ),
            0.0f,
            Dimens.titlePadding,
            1
        )
        // The title modifier fills the width and takes data.backgroundColor with the rectangle
        // shape, so the title strip follows the prompt's colour.
        F.o_2.s(a.a_2.N(2131886203, composerImpl), titleModifier, g1.v_2(imageBackground), 3, null, 0, composerImpl, 0, 48)
        val sectionPadding = Dimens.sectionPadding
        val subtitleModifier = androidx.compose.foundation.layout.a_2.o(
            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
            horizontalPadding, sectionPadding, horizontalPadding, 0.0f, 8
        )
        F.o_2.r(a.a_2.N(2131886206, composerImpl), subtitleModifier, null, 3, null, 0, composerImpl, 0, 52)
        val descriptionModifier = androidx.compose.foundation.layout.a_2.o(
            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
            horizontalPadding, Dimens.descriptionPadding, horizontalPadding, 0.0f, 8
        )
        F.o_2.h(a.a_2.N(2131886205, composerImpl), descriptionModifier, null, 3, null, 0, 0, composerImpl, 0, 116)
        val buttonModifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
            horizontalPadding, sectionPadding, horizontalPadding, Dimens.bottomPadding
        )
        val buttonText = a.a_2.N(2131886204, composerImpl)
        val buttonIcon: Int? = 2131230950
        composerImpl.U(202612024)
        val interactionsChanged = (dirty and 112) == 32
        // The button lambda captures both interactions and onCloseClicked, so a change in either
        // group rebuilds it.
        val callbacksChanged = (onCloseBits == 256) or interactionsChanged
        var buttonClick = composerImpl.J()
        if (callbacksChanged || buttonClick === empty) {
            buttonClick = PairedCallbackLambda(15, interactions, onCloseClicked)
            composerImpl.f0(buttonClick)
        }
        val onButtonClick = buttonClick as () -> Unit
        composerImpl.o(false)
        Buttons.ImageActionButton(buttonModifier, buttonText, buttonIcon, true, null, null, null, null, 0, null, null, null, onButtonClick, composerImpl, 3072, 0, 8176)
        // These two o(true) calls balance the outer column and then the root box, in reverse order
        // of opening.
        composerImpl.o(true)
        composerImpl.o(true)
    }
    val recomposeScope = composerImpl.s()
    if (recomposeScope != null) {
        // The stored lambda carries the same three arguments and the original changed value.
        recomposeScope.d = DispatchFunction2(data, interactions, onCloseClicked, changed, 16)
    }
}

/**
 * Turns a list of callbacks into one: an empty list gives u.U_2(), one element is returned
 * unwrapped, and anything larger goes to u.T_2.
 */
fun combineCallbacks(list: ArrayList<*>): CameraDevice.StateCallback {
    return when {
        list.isEmpty() -> u.U_2()
        // The single element is cast directly, so it must already be a CameraDevice.StateCallback
        // or a ClassCastException is thrown.
        list.size == 1 -> list[0] as CameraDevice.StateCallback
        else -> u.T_2(list)
    }
}

fun createDatabaseBuilder(context: Context?, klass: Class<*>?, name: String?): s3.s_2<*> {
    // Any name for which gi.j.k0 returns true is rejected with IllegalArgumentException before
    // s3.s_2 is constructed.
    if (gi.j.k0(name)) {
        throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
    }
    return s3.s_2(context, klass, name)
}

/**
 * Calls s() on the decoder and then passes the class name and the serializer's base class to
 * Di.e0_2.j; the receiver must be a zi.e_2, or the cast throws ClassCastException.
 */
fun Di.b_2.failCastWithMessage(decoder: Ci.a_2, className: String?) {
    decoder.s()
    val serializer = this as zi.e_2
    val baseClass = serializer.a
    Di.e0_2.j(className, baseClass)
}

fun Di.b_2.failCastValue(encoder: kotlinx.serialization.encoding.Encoder, value: Any) {
    encoder.w0()
    val serializer = this as zi.e_2
    val baseClass = serializer.a
    // The name reported is that of the runtime class of value; when simpleName is null, as it is
    // for anonymous classes, the KClass's toString() is used instead.
    val reference = Reflection.getOrCreateKotlinClass(value.javaClass)
    val className = reference.simpleName
    Di.e0_2.j(className ?: reference.toString(), baseClass)
}

/**
 * Builds r0_2 from id, a type matched from a fixed candidate list, and an optional has_replay
 * flag.
 */
fun parseLongTaskSession(q: JsonObject): r0_2 {
    try {
        val id = q.o("id").j()
        val typeName = q.o("type").j()
        // Candidates are scanned in order, and the first whose x_2.h name equals the JSON string
        // wins.
        val types = u.t_2.p(3)
        for (type in types) {
            if (x_2.h(type) == typeName) {
                val hasReplayElement = q.o("has_replay")
                // An absent has_replay key gives null rather than false.
                val hasReplay = if (hasReplayElement == null) null else hasReplayElement.a()
                return r0_2(id, type, hasReplay)
            }
        }
        // NoSuchElementException is not one of the caught types, so an unknown type reaches the
        // caller as-is rather than as JsonParseException.
        throw NoSuchElementException("Array contains no element matching the predicate.")
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type LongTaskEventSession", e)
    } catch (e2: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type LongTaskEventSession", e2)
    } catch (e3: NullPointerException) {
        throw JsonParseException("Unable to parse json into type LongTaskEventSession", e3)
    }
}

/**
 * Both duration and start are required, read with h() and passed to Z0_2 in that order.
 */
fun parseTiming(q: JsonObject): Z0_2 {
    try {
        return Z0_2(
            q.o("duration").h(),
            q.o("start").h()
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Dns", e)
    } catch (e2: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Dns", e2)
    } catch (e3: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Dns", e3)
    }
}

/**
 * Builds t1_2 from a required status, a required interfaces array and an optional cellular object.
 */
fun parseConnectivity(q: JsonObject): t1_2 {
    try {
        val statusName = q.o("status").j()
        // The do-while throws at once if the candidate list is empty; otherwise it tests
        // candidates from index 0 and stops at the first whose P1_2.b name equals statusName.
        val statuses = u.t_2.p(3)
        var index = 0
        var status: Int
        do {
            if (index >= statuses.size) {
                throw NoSuchElementException("Array contains no element matching the predicate.")
            }
            status = statuses[index]
            index++
        } while (P1_2.b(status) != statusName)

        // Each array element must match the a field of a G1_2 constant; the list keeps the array's
        // order, so a two-element array yields a two-element list.
        val elements = q.o("interfaces").e().a
        val interfaces = ArrayList<G1_2>(elements.size)
        for (element in elements as ArrayList<JsonElement>) {
            val interfaceName = element.j()
            var match: G1_2? = null
            for (candidate in G1_2.values()) {
                if (candidate.a == interfaceName) {
                    match = candidate
                    break
                }
            }
            if (match == null) {
                // An unmatched interface name ends parsing with NoSuchElementException, which the
                // catches below do not wrap.
                throw NoSuchElementException("Array contains no element matching the predicate.")
            }
            interfaces.add(match)
        }

        val cellularElement = q.o("cellular")
        // Only a present cellular key is parsed by V0_2.j; a missing one gives null.
        val cellular = if (cellularElement == null) null else V0_2.j(
            cellularElement.f())
        return t1_2(status, interfaces, cellular)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Connectivity", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Connectivity", e)
    } catch (e2: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Connectivity", e2)
    }
}

/**
 * Builds N1_2 from a view object: id, url, time_spent, action, error and resource are required,
 * and every other key is optional and becomes null when absent.
 */
fun parseViewEvent(q: JsonObject): N1_2 {
    try {
        val id = q.o("id").j()
        val referrerElement = q.o("referrer")
        val referrer = referrerElement?.j()
        val url = q.o("url").j()
        val nameElement = q.o("name")
        val name = nameElement?.j()
        val loadingTimeElement = q.o("loading_time")
        val loadingTime = loadingTimeElement?.h()
        val loadingTypeElement = q.o("loading_type")
        // loadingType stays 0 when the key is missing or its string is null; otherwise it becomes
        // the first of the p(8) candidates whose x_2.t name matches, or parsing throws
        // NoSuchElementException.
        var loadingType = 0
        if (loadingTypeElement != null) {
            val loadingTypeName = loadingTypeElement.j()
            if (loadingTypeName != null) {
                val loadingTypes = u.t_2.p(8)
                var index = 0
                var candidate: Int
                do {
                    if (index >= loadingTypes.size) {
                        throw NoSuchElementException("Array contains no element matching the predicate.")
                    }
                    candidate = loadingTypes[index]
                    index++
                } while (x_2.t(candidate) != loadingTypeName)
                loadingType = candidate
            }
        }
        val timeSpent = q.o("time_spent").h()

        val firstContentfulPaint = q.o("first_contentful_paint")?.h()

        val largestContentfulPaint = q.o("largest_contentful_paint")?.h()

        val firstInputDelay = q.o("first_input_delay")?.h()

        val firstInputTime = q.o("first_input_time")?.h()

        val cumulativeLayoutShift = q.o("cumulative_layout_shift")?.i()

        val domComplete = q.o("dom_complete")?.h()

        val domContentLoaded = q.o("dom_content_loaded")?.h()

        val domInteractive = q.o("dom_interactive")?.h()

        val loadEvent = q.o("load_event")?.h()

        val firstByte = q.o("first_byte")?.h()

        val customTimingsElement = q.o("custom_timings")
        val customTimings = if (customTimingsElement == null) null else x0_2.g(customTimingsElement.f())

        val isActive = q.o("is_active")?.a()

        val isSlowRendered = q.o("is_slow_rendered")?.a()

        // action and error are read without a presence check, so a missing key makes f() fail on
        // null and ends in JsonParseException.
        val action = R0_2.f(q.o("action").f())
        val error = I0_2.d(q.o("error").f())

        val crashElement = q.o("crash")
        val crash = if (crashElement == null) null else v0_2.h(
            crashElement.f())

        val longTaskElement = q.o("long_task")
        val longTask = if (longTaskElement == null) null else R0_2.g(longTaskElement.f())

        val frozenFrameElement = q.o("frozen_frame")
        val frozenFrame = if (frozenFrameElement == null) null else M0_2.c(frozenFrameElement.f())

        val resource = V0_2.k(q.o("resource").f())
        val frustrationElement = q.o("frustration")
        val frustration = if (frustrationElement == null) null else N0_2.f(frustrationElement.f())

        // Each period is parsed by P0_2.i in array order; a missing key gives null, not an empty
        // list.
        val inForegroundPeriodsElement = q.o("in_foreground_periods")
        val inForegroundPeriods: ArrayList<Any?>?
        if (inForegroundPeriodsElement == null) {
            inForegroundPeriods = null
        } else {
            val elements = inForegroundPeriodsElement.e().a
            val periods = ArrayList<Any?>(elements.size)
            for (element in elements as ArrayList<JsonElement>) {
                periods.add(
                    P0_2.i(
                        element.f()))
            }
            inForegroundPeriods = periods
        }

        val memoryAverage = q.o("memory_average")?.i()

        val memoryMax = q.o("memory_max")?.i()

        val cpuTicksCount = q.o("cpu_ticks_count")?.i()

        val cpuTicksPerSecond = q.o("cpu_ticks_per_second")?.i()

        val refreshRateAverage = q.o("refresh_rate_average")?.i()

        val refreshRateMin = q.o("refresh_rate_min")?.i()

        // The three frame-timing keys share the same K0_2.d parser.
        val flutterBuildTimeElement = q.o("flutter_build_time")
        val flutterBuildTime = if (flutterBuildTimeElement == null) null else K0_2.d(
            flutterBuildTimeElement.f())

        val flutterRasterTimeElement = q.o("flutter_raster_time")
        val flutterRasterTime = if (flutterRasterTimeElement == null) null else K0_2.d(
            flutterRasterTimeElement.f())

        val jsRefreshRateElement = q.o("js_refresh_rate")
        val jsRefreshRate = if (jsRefreshRateElement == null) null else K0_2.d(
            jsRefreshRateElement.f())
        // Arguments are positional, so their order has to match the N1_2 constructor exactly.
        return N1_2(
            id,
            referrer,
            url,
            name,
            loadingTime,
            loadingType,
            timeSpent,
            firstContentfulPaint, largestContentfulPaint, firstInputDelay, firstInputTime,
            cumulativeLayoutShift,
            domComplete,
            domContentLoaded,
            domInteractive,
            loadEvent, firstByte, customTimings, isActive, isSlowRendered, action, error, crash, longTask, frozenFrame, resource, frustration, inForegroundPeriods,
            memoryAverage, memoryMax, cpuTicksCount, cpuTicksPerSecond, refreshRateAverage, refreshRateMin, flutterBuildTime, flutterRasterTime, jsRefreshRate
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type View", e)
    } catch (e2: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type View", e2)
    } catch (e3: NullPointerException) {
        throw JsonParseException("Unable to parse json into type View", e3)
    }
}

/**
 * Converts the stored upload entity to its domain form, mapping exposition onto ExposureLevel and
 * isFinalFile onto isFinal.
 */
fun FileToUploadEntityModel.toExposureSettings(): FileToUploadDomainModel {
    // The when is used as an expression, so adding a constant to Exposition breaks compilation
    // until it is mapped; null maps to null.
    val exposure = when (this.exposition) {
        Exposition.UNDER_EXPOSE -> ExposureLevel.UNDER_EXPOSE
        Exposition.NORMALLY_EXPOSE -> ExposureLevel.NORMALLY_EXPOSE
        Exposition.OVER_EXPOSE -> ExposureLevel.OVER_EXPOSE
        null -> null
    }
    // The unqualified filePath refers to the receiver's own property.
    return FileToUploadDomainModel(
        localId = this.localId,
        albumLocalId = this.albumLocalId,
        mediaToIngestId = this.mediaToIngestId,
        hasPreUploadFailed = this.hasPreUploadFailed,
        isImportedFromGallery = this.isImportedFromGallery,
        url=this.url,
        isFinal = this.isFinalFile,
        exposure = exposure,
        filePath = filePath
    )

}

/**
 * Maps a FileToUploadDomainModel back to a FileToUploadEntityModel.
 */

fun FileToUploadDomainModel.fromExposureSettings(): FileToUploadEntityModel {
    // Mirror of the mapping above: every ExposureLevel returns to the Exposition of the same name
    // and null stays null, so converting to the domain model and back keeps exposure unchanged.
    val exposure = when (this.exposure) {
        ExposureLevel.UNDER_EXPOSE -> Exposition.UNDER_EXPOSE
        ExposureLevel.NORMALLY_EXPOSE -> Exposition.NORMALLY_EXPOSE
        ExposureLevel.OVER_EXPOSE -> Exposition.OVER_EXPOSE
        null -> null
    }
    // isFinal is written back as isFinalFile, while filePath and url again come from the receiver.
    return FileToUploadEntityModel(
        localId = this.localId,
        albumLocalId = this.albumLocalId,
        mediaToIngestId = this.mediaToIngestId,
        hasPreUploadFailed = this.hasPreUploadFailed,
        isImportedFromGallery = this.isImportedFromGallery,
        exposition = exposure,
        isFinalFile = this.isFinal,
        filePath = filePath,
        url= url
    )

}
