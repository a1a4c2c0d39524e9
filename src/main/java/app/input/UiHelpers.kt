/*
 * Gathers static helpers for Android views, text layout, key events, threads, persistent
 * collections, HTTP status lines and JSON parsing, plus several composable UI pieces, nearly all
 * in the companion object so they can be called without an instance. Process-wide state lives in
 * three companion fields: a flag that sends every later alpha call to View.alpha once the B3.L_2
 * call throws NoSuchMethodError, and a cached mViewFlags field that is looked up at most once.
 * Functions that take a composer and a changed mask share one shape: they fold each argument's
 * check into a dirty bitmask, call only O() when that mask and A() allow, otherwise open nested
 * nodes with Y() and close each with o(true), and finally store a restart lambda holding their
 * arguments in the scope from s(). The collection helpers return their input as is when it already
 * has the wanted persistent type and copy it otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.input

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.ActionMode
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import z1.AndroidCompositionLocals_androidKt
import app.actions.ActionLambda
import app.actions.ArgumentActionLambda
import app.camera.FlashModeState
import app.camera.HdrClickLambda
import app.camera.TopBarRestartLambda
import app.clicks.ClickLambda
import app.compose.FontVariantChoice
import app.compose.LabelRestartLambda
import app.credits.CreditsRestartLambda
import app.dialogs.DialogRestartLambda
import app.home2.NotEnoughCreditsViewState
import app.home2.ShowDialog
import app.share.ComposeContentFunction as ComposableContentLambda
import app.lambdas.RestartLambda
import app.miverel.VisibleStylesViewState
import app.selection.SelectionLambda
import app.slider.FloatStateSetter
import app.slider.SliderRestartLambda
import app.slider.Sliders
import app.ui.zoomable.GestureController as StateHolder
import app.stats.StatsRestartLambda
import app.text.Texts
import app.theme.ColorPalette
import app.theme.Dimens
import app.album.sync.AlbumClient

import B3.H_2
import E3.J_2
import F3.x_2
import G0.T_2
import Hi.D_2
import K0.U1_2
import K0.t1_2
import K0.y0_2
import L2.o_2
import N0.D0_2
import N0.P1_2
import N0.S_2
import N0.l_2
import N0.m0_2
import N0.m_2
import N0.q1_2
import Ph.j
import Q7.u0_2
import V0.f_2
import V0.g_2
import f2.k
import g1.M_2
import app.runnables.N0_2
import app.runnables.b0_2
import app.runnables.c
import oi.C_2
import app.model2.U_2
import app.model2.h0_2
import app.model2.z
import app.model2.z0_2
import t0.n_2
import t0.p0_2
import v0.G_2
import w1.W_2
import w1.X_2

import com.google.common.util.concurrent.p_2
import com.google.common.util.concurrent.q_2
import com.google.common.util.concurrent.r_2
import com.google.common.util.concurrent.v_2

import java.lang.reflect.Field
import java.net.ProtocolException
import java.util.Collections
import java.util.Locale

import kotlin.collections.EmptySet
import kotlin.collections.builders.SetBuilder
import kotlin.coroutines.EmptyCoroutineContext
import N0.*
import f2.*
import S8.o
import S8.j
import S8.e
import S8.a
import U8.b
import ki.e
import ki.f
import mi.f
import a2.b
import a2.f0
import a2.g0
import a2.X
import w1.h
import Z0.*
import g1.*
import K0.*

abstract class UiHelpers {
    abstract fun onResult(albumClient: AlbumClient)
    abstract fun onError(th: Throwable)

    abstract fun getAnimatorAlpha(obj: Any): Float
    abstract fun setAnimatorAlpha(obj: Any, f: Float)

    // Tries B3.L_2.b first and falls back to the plain View.alpha setter. The fallback runs both
    // when the call throws NoSuchMethodError and on every later call, because the shared flag
    // stays false for the rest of the process.
    open fun setTransitionAlpha(view: View, f: Float) {
        if (alphaMethodAvailable) {
            try {
                B3.L_2.b(view, f)
                return
            } catch (unused: NoSuchMethodError) {
                // The flag is a companion field, so one failure switches every UiHelpers instance,
                // and both the getter and the setter, to View.alpha.
                alphaMethodAvailable = false
            }
        }
        view.alpha = f
    }

    // Writes the two bits under mask 12 of View's private mViewFlags field through reflection.
    // When the field cannot be found, the function quietly does nothing on this and every later
    // call.
    open fun setViewVisibilityFlags(view: View, i: Int) {
        // The lookup runs only once: the resolved flag is set even when getDeclaredField throws,
        // so a missing field is not searched for again.
        if (!viewFlagsFieldResolved) {
            try {
                val declaredField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = declaredField
                declaredField.setAccessible(true)
            } catch (unused: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            viewFlagsFieldResolved = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                val i2 = field.getInt(view)
                // Clears the bits under mask 12 (0b1100) and ORs in i. For example, flags 0b1_0100
                // with i = 8 become 0b1_0000 and then 0b1_1000. Bits of i outside that mask are
                // not cleared first, so they are simply added to the field.
                viewFlagsField!!.setInt(view, (i2 and 12.inv()) or i)
            } catch (unused2: IllegalAccessException) {
                /* ignored */
            }
        }
    }

    // Reads alpha with the same fallback rule as setTransitionAlpha and shares the same flag. A
    // NoSuchMethodError in either method disables the B3.L_2 path for both.
    open fun getTransitionAlpha(view: View): Float {
        if (alphaMethodAvailable) {
            try {
                return B3.L_2.a(view)
            } catch (unused: NoSuchMethodError) {
                alphaMethodAvailable = false
            }
        }
        return view.alpha
    }

    companion object {
        /** The list as an immutable one (asPersistentList): the home's album cards. */
        @JvmStatic
        fun <T> toPersistentList(items: Iterable<T>) = asPersistentList(items)

        /**
         * Starts true and is only ever set to false, on the first NoSuchMethodError. It is not
         * synchronized, so two threads may both try the B3.L_2 call once before one of them clears
         * it.
         */
        @JvmField
        var alphaMethodAvailable: Boolean = true

        /**
         * Holds the reflected mViewFlags field after the first lookup, already marked accessible.
         * It stays null when the field does not exist.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /**
         * Records that the lookup has been attempted, whatever its outcome, so
         * setViewVisibilityFlags does reflection at most once.
         */
        @JvmField
        var viewFlagsFieldResolved: Boolean = false

        /**
         * Draws a row holding a 24-size credits logo on a backgroundColor background, followed by
         * the count text. The number 6 in logoInset serves as the shape argument, as the logo's
         * inner padding, and as the text's start and end padding.
         */
        @JvmStatic
        fun CreditsBadge(creditsCount: String, backgroundColor: Long, composer: l_2, changed: Int) {
            val composerImpl = composer as m_2
            composerImpl.W(-1391900454)
            // creditsCount adds 4 when f(creditsCount) is true and 2 otherwise; backgroundColor
            // adds 32 or 16 from e(backgroundColor); the caller's changed bits are ORed in. With
            // both checks false and changed 0 the mask is 2 or 16 = 18.
            val dirty = (if (composerImpl.f(creditsCount)) 4 else 2) or changed or
                    (if (composerImpl.e(backgroundColor)) 32 else 16)
            // 0x13 keeps bits 0, 1 and 4. The mask matches 18 only with bits 1 and 4 set and bit 0
            // clear, as in the all-false example. Only then, and only when A() is true, is O()
            // called and nothing built.
            if ((dirty and 0x13) == 18 && composerImpl.A()) {
                composerImpl.O()
            } else {
                val centerVertically = Z0.b_2.k
                val modifier = Z0.o_2.a
                val rowPolicy = t0.m0_2.b(t0.i_2.a, centerVertically, composerImpl, 48)
                val keyHash = composerImpl.P
                val localMap = composerImpl.l()
                val rowModifier = Z0.a_2.d(composerImpl, modifier)
                val nodeFactory = y1.k.b
                // Y() opens the row node, and the o(true) at the end of the branch closes it. When
                // O is set a node comes from nodeFactory through k; otherwise i0() runs. The
                // P1_2.b calls then pair rowPolicy, localMap and rowModifier with y1.k.g, y1.k.f
                // and y1.k.d.
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                P1_2.b(composerImpl, rowPolicy, y1.k.g)
                P1_2.b(composerImpl, localMap, y1.k.f)
                val setKeyHash = y1.k.j_3
                // The key hash goes through f.f_2.q only when O is set or when J() returns a value
                // different from keyHash. Otherwise the step is skipped.
                if (composerImpl.O || composerImpl.J() != keyHash) {
                    f.f_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                }
                P1_2.b(composerImpl, rowModifier, y1.k.d)
                val logoInset = 6f
                val logoModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.a_2.c(modifier, backgroundColor, A0.h_2.a(logoInset)), 24f
                    ), logoInset
                )
                y0_2.a(
                    u0_2.d0(2131230982, 0, composerImpl), "credits logo", logoModifier,
                    ColorPalette.contentColor, composerImpl, 3120, 0
                )
                // (dirty and 0xe) passes creditsCount's own flag bits (1 to 3) in the same
                // position to CountText, and 0x30 is ORed in as a fixed value for the modifier
                // slot.
                Texts.CountText(
                    creditsCount,
                    androidx.compose.foundation.layout.a_2.o(modifier, logoInset, 0.0f, 0.0f, logoInset, 6),
                    null, 3, null, 0, composerImpl, (dirty and 0xe) or 0x30, 52
                )
                composerImpl.o(true)
            }
            // When s() returns a scope, a CreditsRestartLambda holding the same three arguments is
            // stored in its d field. This happens on both the skip and the build path.
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = CreditsRestartLambda(creditsCount, changed, backgroundColor)
            }
        }

        /**
         * Builds PrecomputedTextCompat params that match the text view in builder. From API 28 on
         * it wraps o_2.c(builder) directly. Below 28 it copies the view's paint, takes the break
         * strategy and hyphenation frequency from L2.m_2, and picks a TextDirectionHeuristic.
         */
        @JvmStatic
        fun createTextParams(builder: b0_2): D2.e_2 {
            if (Build.VERSION.SDK_INT >= 28) {
                return D2.e_2(o_2.c(builder))
            }
            // The paint is copied into a new TextPaint, so later changes to the params cannot
            // alter the view's own paint.
            val paint = TextPaint(builder.paint)
            var textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val behavior = L2.m_2.a(builder)
            val interval = L2.m_2.d(builder)
            // Password fields are laid out left to right whatever their content or the view's text
            // direction.
            if (builder.transformationMethod is PasswordTransformationMethod) {
                textDirectionHeuristic = TextDirectionHeuristics.LTR
            } else {
                if (Build.VERSION.SDK_INT >= 28 && (builder.inputType and 0xf) == 3) {
                    val textLocales = o_2.b(L2.n_2.a(builder.textLocale))
                    textDirectionHeuristic = when (Character.getDirectionality(textLocales[0].codePointAt(0)).toInt()) {
                        1, 2 -> TextDirectionHeuristics.RTL
                        else -> TextDirectionHeuristics.LTR
                    }
                } else {
                    // 1 is View.LAYOUT_DIRECTION_RTL; it only matters in the fallback below, where
                    // an RTL layout direction selects FIRSTSTRONG_RTL.
                    val z = builder.layoutDirection == 1
                    // The cases 2 to 7 follow View's TEXT_DIRECTION constants: ANY_RTL, LTR, RTL,
                    // LOCALE, FIRST_STRONG_LTR and FIRST_STRONG_RTL. Any other value, such as 0
                    // (inherit) or 1 (first strong), falls back to a first-strong heuristic chosen
                    // by layout direction.
                    textDirectionHeuristic = when (builder.textDirection) {
                        2 -> TextDirectionHeuristics.ANYRTL_LTR
                        3 -> TextDirectionHeuristics.LTR
                        4 -> TextDirectionHeuristics.RTL
                        5 -> TextDirectionHeuristics.LOCALE
                        6 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
                        7 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
                        else -> if (z) TextDirectionHeuristics.FIRSTSTRONG_RTL else TextDirectionHeuristics.FIRSTSTRONG_LTR
                    }
                }
            }
            return androidx.core.text.PrecomputedTextCompat.Params.Builder(paint).setTextDirection(textDirectionHeuristic).setBreakStrategy(behavior).setHyphenationFrequency(interval).build()
        }

        /**
         * Places placeable at frame's b and c coordinates. When any of the nine fields f through n
         * holds a real number it uses a layer built from frame; when all nine are NaN it places
         * plainly. When o equals 8 nothing is placed at all.
         */
        @JvmStatic
        fun drawContentWithClip(placementScope: W_2, placeable: X_2, frame: k) {
            if (frame.o == 8) {
                return
            }
            // NaN in all of f through n takes the cheaper path without a layer block. A single
            // non-NaN value, for example k = 2.0, sends the frame through placeWithLayer instead.
            if (frame.f.isNaN() && frame.g.isNaN() && frame.h.isNaN() && frame.i.isNaN() && frame.j.isNaN() &&
                frame.k.isNaN() && frame.l.isNaN() && frame.m.isNaN() && frame.n.isNaN()
            ) {
                with(placementScope) { placeable.place(frame.b - 0L.toInt(), frame.c - 0L.toInt()) }
                return
            }
            val layerBlock = B0.c_2(frame, 24)
            val x = frame.b - 0L.toInt()
            val y = frame.c - 0L.toInt()
            // A NaN k gives a z-index of 0; any other value of k becomes the z-index directly.
            val zIndex = if (frame.k.isNaN()) 0.0f else frame.k
            val position = u0_2.g(x, y)
            with(placementScope) { placeable.placeWithLayer(position, zIndex, layerBlock) }
        }

        @JvmStatic
        fun getDrawableForContext(context: Context, resId: Int): Drawable? {
            return N0_2.b().c(context, resId)
        }

        @JvmStatic
        fun getMessagingPreferences(context: Context): SharedPreferences {
            val applicationContext2 = context.applicationContext ?: context
            return applicationContext2.getSharedPreferences(
                "com.google.firebase.messaging",
                Context.MODE_PRIVATE
            )
        }

        @JvmStatic
        fun hasInputType(editText: EditText): Boolean {
            return editText.inputType != android.text.InputType.TYPE_NULL
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            return Looper.getMainLooper().thread === Thread.currentThread()
        }

        @JvmStatic
        fun isPunctuationType(type: Int): Boolean {
            val type2 = Character.getType(type)
            return type2 == Character.DASH_PUNCTUATION.toInt() ||
                    type2 == Character.END_PUNCTUATION.toInt() ||
                    type2 == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
                    type2 == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
                    type2 == Character.OTHER_PUNCTUATION.toInt() ||
                    type2 == Character.START_PUNCTUATION.toInt() ||
                    type2 == Character.CONNECTOR_PUNCTUATION.toInt()
        }

        @JvmStatic
        fun keyActionType(keyEvent: KeyEvent): Int {
            val action = keyEvent.action
            if (action == KeyEvent.ACTION_DOWN) {
                return 2
            }
            return if (action == KeyEvent.ACTION_UP) 1 else 0
        }

        /**
         * Shows a sheet built by i7.b_2.h from t1_2.f(6, 2) when viewState is a
         * NotEnoughCreditsViewState, with content made from a ComposableContentLambda. Any other
         * view state draws nothing but still registers the restart lambda.
         */
        @JvmStatic
        fun PaywallDialog(
            viewState: ShowDialog, onClosed: () -> Unit,
            onButtonClicked: () -> Unit, composer: l_2, changed: Int
        ) {
            val composerImpl = composer as m_2
            composerImpl.W(-1255206443)
            var dirty: Int
            // Each argument has its own slot in changed: mask 6 for viewState, 0x30 for onClosed
            // and 0x180 for onButtonClicked. A slot the caller already filled is kept as it is; an
            // empty slot gets 4/2, 32/16 or 256/128 from the checks.
            if ((changed and 6) == 0) {
                // Bit 8 of changed decides which check viewState gets: f(viewState) when it is
                // clear, h(viewState) when it is set.
                dirty = (if (if ((changed and 8) == 0) composerImpl.f(viewState) else composerImpl.h(viewState)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(onClosed)) 32 else 16)
            }
            val dirty2 = if ((changed and 0x180) == 0) dirty or (if (composerImpl.h(onButtonClicked)) 256 else 128) else dirty
            // 0x93 is 147: bit 0 plus bits 1, 4 and 7. The mask matches 146 only when all three
            // slots carry their low values 2, 16 and 128 with bit 0 clear, and A() is then asked
            // before O() is called.
            if ((dirty2 and 0x93) == 146 && composerImpl.A()) {
                composerImpl.O()
            } else {
                // The coroutine scope is made by S_2.i with EmptyCoroutineContext only when J()
                // yields the sentinel l_2.a_2.a, and it is stored with f0. Later passes take the
                // stored scope instead of making a new one.
                var remembered = composerImpl.J()
                if (remembered === l_2.a_2.a) {
                    remembered = S_2.i(EmptyCoroutineContext, composerImpl)
                    composerImpl.f0(remembered)
                }
                val coroutineScope = remembered as C_2
                val sheetState = t1_2.f(6, 2, composerImpl)
                if (viewState is NotEnoughCreditsViewState) {
                    // (dirty2 shl 9) and 0xe000 moves onClosed's slot from bits 4 to 6 up to bits
                    // 13 to 15; for example, 32 becomes 16384. 0xc00 is ORed in as a fixed value.
                    // onClosed is passed both to the sheet and into the content lambda.
                    i7.b_2.h(
                        sheetState, 0L, null,
                        g_2.b(
                            -295907664,
                            ComposableContentLambda(coroutineScope, sheetState, onClosed, viewState, onButtonClicked, 3),
                            composerImpl
                        ),
                        onClosed, false, null, composerImpl,
                        ((dirty2 shl 9) and 0xe000) or 0xc00, 102
                    )
                }
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = DialogRestartLambda(viewState, onClosed, onButtonClicked, changed)
            }
        }

        // The key code goes into the upper 32 bits.
        @JvmStatic
        fun packIntPairToLong(keyCode: Int): Long {
            val keyCompanion = q1.a_2.p
            // Shifts the key code into the high half and leaves the low 32 bits at zero. Key code
            // 66 gives 66 × 2^32 = 283467841536.
            return (keyCode.toLong() shl 32) or (0L and 0xFFFFFFFFL)
        }

        /**
         * Returns one StateHolder per call site. The two U() calls are closed by the two o(false)
         * calls before returning. The holder is created only when J() yields the sentinel and is
         * stored with f0; on later passes the stored holder is returned.
         */
        @JvmStatic
        fun rememberStateHolder(composer: l_2): StateHolder {
            val composerImpl = composer as m_2
            composerImpl.U(-1683400960)
            val factory = I0.a_2(4)
            // The state is built from I0.a_2(4) on every call, but only the one built on the first
            // pass ends up inside the holder.
            val state = n0.y_2(factory)
            composerImpl.U(1662402152)
            var remembered = composerImpl.J()
            if (remembered === l_2.a_2.a) {
                remembered = StateHolder(state)
                composerImpl.f0(remembered)
            }
            val holder = remembered as StateHolder
            composerImpl.o(false)
            composerImpl.o(false)
            return holder
        }

        @JvmStatic
        fun runOnMainThread(runnable: Runnable) {
            if (isMainThread()) {
                runnable.run()
            } else {
                // Handler.post returns false when the message could not be queued, for example
                // while the main looper is quitting. That result is handed to J_2.e0 together with
                // the message text.
                J_2.e0("Unable to post to main thread", Handler(Looper.getMainLooper()).post(runnable))
            }
        }

        @JvmStatic
        fun setFirstBaselineToTopHeight(textView: TextView, baselineOffset: Int) {
            J_2.X(baselineOffset)
            if (Build.VERSION.SDK_INT >= 28) {
                o_2.d(textView, baselineOffset)
                return
            }
            val fontMetricsInt = textView.getPaint().getFontMetricsInt()
            val topPaddingOffset = if (textView.includeFontPadding) {
                fontMetricsInt!!.top
            } else {
                fontMetricsInt!!.ascent
            }
            // The metric is negative, so the new padding is baselineOffset plus that metric. With
            // top = -20 and an offset of 30 the top padding becomes 10. An offset of 20 or less
            // leaves the padding untouched, because the padding cannot be negative.
            if (baselineOffset > Math.abs(topPaddingOffset)) {
                textView.setPadding(
                    textView.paddingLeft, baselineOffset + topPaddingOffset,
                    textView.paddingRight, textView.paddingBottom
                )
            }
        }

        @JvmStatic
        fun setLastBaselineToBottomHeight(textView: TextView, baselineOffset: Int) {
            J_2.X(baselineOffset)
            val metricsInt = textView.getPaint().fontMetricsInt
            val bottomPaddingOffset = if (textView.includeFontPadding) {
                metricsInt.bottom
            } else {
                metricsInt.descent
            }
            // bottom and descent are positive, so the padding is baselineOffset minus the metric.
            // With bottom = 8 and an offset of 20 the bottom padding becomes 12. An offset of 8 or
            // less leaves the padding unchanged.
            if (baselineOffset > Math.abs(bottomPaddingOffset)) {
                textView.setPadding(
                    textView.paddingLeft, textView.paddingTop,
                    textView.paddingRight, baselineOffset - bottomPaddingOffset
                )
            }
        }

        @JvmStatic
        fun setLineHeightCompat(textView: TextView, lineHeight: Int) {
            J_2.X(lineHeight)
            // getFontMetricsInt(null) returns the font's recommended line spacing. The difference
            // from lineHeight becomes the additive spacing with a multiplier of 1. For example,
            // lineHeight 24 against a font spacing of 19 adds 5. A smaller target gives a negative
            // extra.
            val currentLineHeight = textView.paint.getFontMetricsInt(null)
            if (lineHeight != currentLineHeight) {
                textView.setLineSpacing(
                    (lineHeight - currentLineHeight).toFloat(),
                    1.0f
                )
            }
        }

        @JvmStatic
        fun singletonSet(x: Any?): Set<Any?> {
            val singleton = Collections.singleton(x)
            return singleton
        }

        @JvmStatic
        internal fun buildSet(set: SetBuilder<*>): SetBuilder<*> {
            // SetBuilder.build(): freezes the backing map, an empty set becomes SetBuilder.Empty.
            return set.build() as SetBuilder<*>
        }

        @JvmStatic
        fun applyLayoutMeasurables(state: a2.q_2, measurables: List<*>) {
            val size = measurables.size
            for (index in 0 until size) {
                val measurable = measurables[index] as w1.J_2
                var layoutId: Any? = androidx.compose.ui.layout.a_2.a(measurable)
                // A measurable without a layout id gets Bb.l_2(13) as its id, and its string form
                // is used for the lookup instead.
                if (layoutId == null) {
                    measurable.h()
                    layoutId = Bb.l_2(13)
                }
                // An id with no matching widget is skipped without any error; h() is still called
                // on that measurable below.
                val widget = state.b(layoutId.toString())
                if (widget != null) {
                    widget.f0 = measurable
                    val widgetWrapper = widget.g0
                    if (widgetWrapper != null) {
                        widgetWrapper.X = measurable
                    }
                }
                measurable.h()
            }
        }

        @JvmStatic
        fun unwrapActionCallback(androidCallback: ActionMode.Callback?): ActionMode.Callback? {
            return if (androidCallback is L2.q_2) androidCallback.a else androidCallback
        }

        @JvmStatic
        fun wrapActionCallback(
            androidCallback: ActionMode.Callback?,
            editText: TextView?
        ): ActionMode.Callback? {
            // The !is check keeps wrapping idempotent: a callback that is already an L2.q_2 is not
            // wrapped a second time.
            if (Build.VERSION.SDK_INT <= 27 && androidCallback !is L2.q_2 && androidCallback != null) {
                return L2.q_2(
                    androidCallback, editText
                )
            }
            return androidCallback
        }

        @JvmStatic
        fun checkArgument(errorMessage: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(errorMessage.toString())
            }
        }

        @JvmStatic
        fun setOf(vararg elements: Any?): Set<Any?> {
            return when (elements.size) {
                0 -> EmptySet
                1 -> singletonSet(elements[0])
                else -> {
                    // The LinkedHashSet keeps first-insertion order and drops repeats: setOf("a",
                    // "b", "a") gives [a, b] with size 2. Its starting capacity comes from
                    // j.Q(elements.size).
                    val set = LinkedHashSet<Any?>(j.Q(elements.size))
                    for (element in elements) {
                        set.add(element)
                    }
                    set
                }
            }
        }

        @JvmStatic
        fun <T> asImmutableList(iterable: Iterable<T>): ji.b_2<T> {
            @Suppress("UNCHECKED_CAST")
            val immutableList = iterable as? ji.b_2<T>
            return immutableList ?: asPersistentList(iterable)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> asPersistentList(iterable: Iterable<T>): ji.d_2<T> {
            var persistentList = iterable as? ji.d_2<T>
            if (persistentList == null) {
                val builder = iterable as? ji.c_2<T>
                val built = if (builder != null) (builder as ki.e_2<T>).f() else null
                persistentList = if (built == null) {
                    val empty: ki.h_2<T> = kotlinx.collections.immutable.persistentListOf()
                    // A Collection is added in one e() call. Any other iterable, for example a
                    // Sequence-backed one, is walked into a builder from f() through Ph.d_2.e0,
                    // and that builder's f() gives the result.
                    if (iterable is Collection<*>) {
                        empty.e(iterable as Collection<T>)
                    } else {
                        val newBuilder = empty.f()
                        Ph.d_2.e0(newBuilder, iterable)
                        newBuilder.f()
                    }
                } else {
                    built
                }
            }
            return persistentList
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <K, V> toPersistentMap(map: Map<K, V>): ji.e_2<K, V> {
            var persistentMap: ji.e_2<K, V>? = map as? mi.c_2<K, V>
            if (persistentMap == null) {
                val mapBuilder = map as? mi.d_2<K, V>
                val built = mapBuilder?.f()
                persistentMap = if (built == null) {
                    val empty = kotlinx.collections.immutable.persistentHashMapOf<K, V>()
                    val newBuilder = empty.builder()
                    newBuilder.putAll(map)
                    newBuilder.f()
                } else {
                    built
                }
            }
            return persistentMap
        }

        @JvmStatic
        fun boolToBinaryString(creditsDisable: Boolean) = if (creditsDisable) "1" else "0"

        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(statusLine: String): H_2 {
            val codeStart: Int
            val protocol: D_2
            if (statusLine.startsWith("HTTP/1.")) {
                codeStart = 9
                // The 'HTTP/1.' prefix covers indexes 0 to 6. The length check makes sure indexes
                // 7 and 8 exist before the space at index 8 is tested, so a line like 'HTTP/1.1'
                // throws rather than going out of range.
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // Subtracting '0' turns the character after 'HTTP/1.' into an Int. 'HTTP/1.1 200
                // OK' gives 1 and HTTP_1_1. A 2, or a non-digit such as 'x', reaches the else
                // branch and throws.
                val httpMinorVersion = statusLine[7] - '0'
                protocol = when (httpMinorVersion) {
                    0 -> D_2.HTTP_1_0
                    1 -> D_2.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: $statusLine")
                }
            } else if (statusLine.startsWith("ICY ")) {
                protocol = D_2.HTTP_1_0
                codeStart = 4
            } else {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            // Three characters must follow codeStart. 'HTTP/1.1 20' has length 11, which is less
            // than 12, and is rejected here.
            if (statusLine.length < codeStart + 3) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            val code: Int
            try {
                // A non-numeric code such as 'HTTP/1.1 abc' raises NumberFormatException, which is
                // rethrown as ProtocolException with the same message text.
                code = statusLine.substring(codeStart, codeStart + 3).toInt()
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            // 'HTTP/1.1 200' stops right after the code and gets an empty message. 'HTTP/1.1
            // 200OK' fails because index 12 is not a space. 'HTTP/1.1 200 OK' yields 'OK',
            // everything from index 13 on.
            val message = if (statusLine.length > codeStart + 3) {
                if (statusLine[codeStart + 3] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                statusLine.substring(codeStart + 4)
            } else {
                ""
            }

            return H_2(protocol, code, message)
        }

        @JvmStatic
        fun listenToFuture(future: v_2, onSuccess: q_2): p_2 {
            val executor = r_2.INSTANCE
            val listener = p_2()
            listener.a = future
            listener.b = onSuccess
            future.addListener(listener, executor)
            return listener
        }

        @JvmStatic
        fun toKeyCode(keyEvent: KeyEvent): Long {
            return packIntPairToLong(keyEvent.keyCode)
        }

        @JvmStatic
        fun parsePlan(json: S8.q_2): app.model2.M_2 {
            try {
                val plan = json.o("plan").j()
                // The plan string must exactly match the a of some U_2. Otherwise first throws
                // NoSuchElementException, rewrapped below.
                return app.model2.M_2(U_2.values().first { it.jsonValue.toString() == plan })
            } catch (e: IllegalStateException) {
                // Each of the four caught exception types is rewrapped in S8.r_2 with the same
                // message, and the original is kept as its cause.
                throw S8.r_2("Unable to parse json into type DdSession", e)
            } catch (e: NumberFormatException) {
                throw S8.r_2("Unable to parse json into type DdSession", e)
            } catch (e: NullPointerException) {
                throw S8.r_2("Unable to parse json into type DdSession", e)
            } catch (e: NoSuchElementException) {
                throw S8.r_2("Unable to parse json into type DdSession", e)
            }
        }

        @JvmStatic
        fun parseFrustration(json: S8.q_2): q5.q_2 {
            try {
                val elements = json.o("type").e().a
                val types = ArrayList<z>(elements.size)
                for (element in elements) {
                    val value = (element as S8.n_2).j()
                    // first throws NoSuchElementException when no z entry matches. That exception
                    // is caught below and rethrown as S8.r_2, so one unknown element fails the
                    // whole parse.
                    types.add(z.values().first { it.jsonValue == value })
                }
                return q5.q_2(types)
            } catch (e: IllegalStateException) {
                throw S8.r_2("Unable to parse json into type Frustration", e)
            } catch (e: NumberFormatException) {
                throw S8.r_2("Unable to parse json into type Frustration", e)
            } catch (e: NullPointerException) {
                throw S8.r_2("Unable to parse json into type Frustration", e)
            } catch (e: NoSuchElementException) {
                throw S8.r_2("Unable to parse json into type Frustration", e)
            }
        }

        @JvmStatic
        fun parseContext(json: S8.q_2): h0_2 {
            try {
                val map = mutableMapOf<String, Any?>()
                // Iteration goes through U8.i_2.b() rather than next(), and each entry's key and
                // value are put unchanged; a repeated key keeps the later value. Only three
                // exception types are rewrapped here; NoSuchElementException is not among them.
                val iterator = (json.a.entries as U8.j).iterator() as U8.i_2
                while (iterator.hasNext()) {
                    val entry = iterator.b()
                    map[entry.key] = entry.value
                }
                return h0_2(map)
            } catch (e: IllegalStateException) {
                throw S8.r_2("Unable to parse json into type Context", e)
            } catch (e: NumberFormatException) {
                throw S8.r_2("Unable to parse json into type Context", e)
            } catch (e: NullPointerException) {
                throw S8.r_2("Unable to parse json into type Context", e)
            }
        }

        /**
         * Draws Sliders.ValueSlider with a float state remembered at this call site and a setter
         * that writes it. leadingContent, trailingContent and both colors are passed straight
         * through, and the scope from s() gets a SliderRestartLambda holding the arguments.
         */
        @JvmStatic
        fun AnimatedSlider(
            modifier: Z0.r_2,
            enabled: Boolean,
            leadingContent: f_2,
            trailingContent: f_2,
            initialValue: Float,
            activeColor: Long,
            inactiveColor: Long,
            showLeading: Boolean,
            showTrailing: Boolean,
            composer: l_2,
            changed: Int,
            defaults: Int
        ) {
            var enabled = enabled
            var initialValue = initialValue
            var showLeading = showLeading
            var showTrailing = showTrailing
            val composerImpl = composer as m_2
            composerImpl.W(1137484671)
            // Bit 0 of defaults marks modifier as defaulted: its slot is then set to 6 without a
            // check, and Z0.o_2.a replaces it once the body runs. Otherwise f(modifier)
            // contributes 4 or 2.
            val defaultModifier = defaults and 1
            val dirty: Int
            var actualModifier: Z0.r_2
            if (defaultModifier != 0) {
                dirty = changed or 6
                actualModifier = modifier
            } else {
                actualModifier = modifier
                dirty = changed or (if (composerImpl.f(modifier)) 4 else 2)
            }
            // 0x6030 and 0x6c00000 are ORed in as fixed bits. activeColor contributes 131072 or
            // 65536 from e(), and inactiveColor contributes 1048576 or 524288.
            val dirty2 = dirty or 0x6030 or
                    (if (composerImpl.e(activeColor)) 131072 else 65536) or
                    (if (composerImpl.e(inactiveColor)) 1048576 else 524288) or
                    0x6c00000
            // 0x2492493 is 38347923, so the test needs every masked bit except bit 0. The fixed
            // constants supply bits 4, 13, 22 and 25, and the low values 2, 65536 and 524288
            // supply bits 1, 16 and 19. Bits 7 and 10 can come only from changed.
            if ((0x2492493 and dirty2) == 38347922 && composerImpl.A()) {
                composerImpl.O()
            } else {
                if (defaultModifier != 0) {
                    actualModifier = Z0.o_2.a
                }
                composerImpl.U(357567759)
                var remembered = composerImpl.J()
                val empty = l_2.a_2.a
                initialValue = 100.0f
                // The float state is created only when J() yields the sentinel, and it is stored
                // with f0. Later passes keep the value it holds, whatever number reaches this
                // point.
                if (remembered === empty) {
                    remembered = D0_2.a(100.0f)
                    composerImpl.f0(remembered)
                }
                val valueState = remembered as m0_2
                composerImpl.o(false)
                val value = (valueState as q1_2).i()
                composerImpl.U(357575442)
                val stateChanged = composerImpl.f(valueState)
                var setter = composerImpl.J()
                // The setter is rebuilt when f(valueState) is true or nothing is stored yet;
                // otherwise the stored FloatStateSetter is reused as the change callback.
                if (stateChanged || setter === empty) {
                    setter = FloatStateSetter(valueState, 0)
                    composerImpl.f0(setter)
                }
                val onValueChange = setter as Function1<*, *>
                composerImpl.o(false)
                // Shifting by 3 moves activeColor's slot (bits 16 to 18) into 0x380000 and
                // inactiveColor's slot (bits 19 to 21) into 0x1c00000. Modifier's bits 1 to 3 stay
                // in place through dirty2 and 0xe, and the other parts are fixed constants.
                val shifted = dirty2 shl 3
                Sliders.ValueSlider(
                    actualModifier, value, onValueChange, leadingContent, trailingContent, activeColor, inactiveColor,
                    composerImpl,
                    (dirty2 and 0xe) or 0x36c00 or (0x380000 and shifted) or (shifted and 0x1c00000) or 0x36000000
                )
                enabled = true
                showLeading = true
                showTrailing = true
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = SliderRestartLambda(
                    actualModifier, enabled, leadingContent, trailingContent, initialValue,
                    activeColor, inactiveColor, showLeading, showTrailing, changed, defaults
                )
            }
        }

        /**
         * Builds a full-width column holding a header row and a row of two bordered cards. The
         * header has an accent-tinted icon and an uppercased label; each card is a column with an
         * icon, a caption and a value. Five nodes are opened with Y(); o(true) closes the header
         * after its text and the first card after its value, and the three final calls close the
         * second card, the card row and the outer column.
         */
        @JvmStatic
        fun StatsRow(accountsValue: String, freeMonthsValue: String, composer: l_2, changed: Int) {
            val composerImpl = composer as m_2
            composerImpl.W(-292490347)
            // accountsValue adds 4 or 2 and freeMonthsValue adds 32 or 16, both from f(). The skip
            // test below uses the same 0x13 = 18 rule as CreditsBadge.
            val dirty = (if (composerImpl.f(accountsValue)) 4 else 2) or changed or
                    (if (composerImpl.f(freeMonthsValue)) 32 else 16)
            if ((dirty and 0x13) == 18 && composerImpl.A()) {
                composerImpl.O()
            } else {
                val modifier = Z0.o_2.a
                val columnModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                    0.0f, Dimens.sectionTopPadding, 0.0f, 0.0f, 13
                )
                val top = t0.i_2.c
                val start = Z0.b_2.m
                val columnPolicy = t0.s_2.a(top, start, composerImpl, 0)
                val columnKeyHash = composerImpl.P
                val columnLocalMap = composerImpl.l()
                val columnNodeModifier = Z0.a_2.d(composerImpl, columnModifier)
                val nodeFactory = y1.k.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = y1.k.g
                P1_2.b(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocalMap = y1.k.f
                P1_2.b(composerImpl, columnLocalMap, setLocalMap)
                val setKeyHash = y1.k.j_3
                if (composerImpl.O || composerImpl.J() != columnKeyHash) {
                    f.f_2.q(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = y1.k.d
                P1_2.b(composerImpl, columnNodeModifier, setModifier)

                val contentPadding = Dimens.contentPadding
                val headerModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, 0.0f, 0.0f, contentPadding, 7
                )
                val horizontalStart = t0.i_2.a
                val centerVertically = Z0.b_2.j
                val headerPolicy = t0.m0_2.b(horizontalStart, centerVertically, composerImpl, 0)
                val headerKeyHash = composerImpl.P
                val headerLocalMap = composerImpl.l()
                val headerNodeModifier = Z0.a_2.d(composerImpl, headerModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                P1_2.b(composerImpl, headerPolicy, setMeasurePolicy)
                P1_2.b(composerImpl, headerLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.J() != headerKeyHash) {
                    f.f_2.q(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                }
                P1_2.b(composerImpl, headerNodeModifier, setModifier)
                val statsIcon = u0_2.d0(2131231026, 0, composerImpl)
                val accentColor = ColorPalette.accentColor
                y0_2.a(statsIcon, "stats icon", null, accentColor, composerImpl, 48, 4)
                val labelPadding = Dimens.horizontalPadding
                val headerTextModifier = androidx.compose.foundation.layout.a_2.o(modifier, labelPadding, 0.0f, 0.0f, 0.0f, 14)
                val headerText = a.a_2.N(2131886787, composerImpl).uppercase(Locale.ROOT)
                Texts.HeaderText(headerText, headerTextModifier, g1.v_2(accentColor), 0, null, 0, composerImpl, 0, 56)
                composerImpl.o(true)

                // The card row spaces its children by contentPadding through t0.i_2.g, so the same
                // value serves as the gap between the cards and as their inner padding.
                val cardsModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f))
                val cardsPolicy = t0.m0_2.b(t0.i_2.g(contentPadding), centerVertically, composerImpl, 0)
                val cardsKeyHash = composerImpl.P
                val cardsLocalMap = composerImpl.l()
                val cardsNodeModifier = Z0.a_2.d(composerImpl, cardsModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                P1_2.b(composerImpl, cardsPolicy, setMeasurePolicy)
                P1_2.b(composerImpl, cardsLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.J() != cardsKeyHash) {
                    f.f_2.q(cardsKeyHash, composerImpl, cardsKeyHash, setKeyHash)
                }
                P1_2.b(composerImpl, cardsNodeModifier, setModifier)
                val rowScope = p0_2.a
                // Both cards are built from the same chain: a border of width 1 in borderColor
                // with the A0.h_2.a(8) shape, then padding of contentPadding on three sides and
                // cardBottomPadding at the bottom, so the two cards match in shape.
                val borderWidth = 1f
                val borderColor = ColorPalette.borderColor
                val cornerRadius = 8f
                val firstCardBase = androidx.compose.foundation.layout.c_2.c(
                    rowScope.a(
                        androidx.compose.foundation.layout.c_2.e(
                            G.f_2.n(modifier, borderWidth, borderColor, A0.h_2.a(cornerRadius)), 1.0f
                        ), 1.0f
                    ), 1.0f
                )
                val cardBottomPadding = Dimens.cardBottomPadding
                val firstCardModifier = androidx.compose.foundation.layout.a_2.n(
                    firstCardBase, contentPadding, contentPadding, contentPadding, cardBottomPadding
                )
                val firstCardPolicy = t0.s_2.a(top, start, composerImpl, 0)
                val firstCardKeyHash = composerImpl.P
                val firstCardLocalMap = composerImpl.l()
                val firstCardNodeModifier = Z0.a_2.d(composerImpl, firstCardModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                P1_2.b(composerImpl, firstCardPolicy, setMeasurePolicy)
                P1_2.b(composerImpl, firstCardLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.J() != firstCardKeyHash) {
                    f.f_2.q(firstCardKeyHash, composerImpl, firstCardKeyHash, setKeyHash)
                }
                P1_2.b(composerImpl, firstCardNodeModifier, setModifier)
                val iconSize = 28f
                val iconBoxModifier = androidx.compose.foundation.layout.c_2.m(modifier, iconSize)
                val iconBackground = ColorPalette.iconBackground
                val iconCorner = 4f
                val accountsIconModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.c(iconBoxModifier, iconBackground, A0.h_2.a(iconCorner)), iconCorner
                )
                val accountsIcon = u0_2.d0(2131230896, 0, composerImpl)
                val iconTint = ColorPalette.iconTint
                y0_2.a(accountsIcon, "accounts icon", accountsIconModifier, iconTint, composerImpl, 48, 0)
                val accountsLabel = a.a_2.N(2131886785, composerImpl)
                val accountsLabelModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, labelPadding, 0.0f, 0.0f, 13)
                Texts.CaptionText(accountsLabel, accountsLabelModifier, null, 0, null, 0, 0, composerImpl, 0, 124)
                // dirty and 0xe passes accountsValue's slot bits in the same position to
                // ValueText. The second card uses (dirty shr 3) and 0xe to move freeMonthsValue's
                // slot into that position.
                Texts.ValueText(accountsValue, null, null, 0, null, 0, composerImpl, dirty and 0xe, 62)
                composerImpl.o(true)

                val secondCardModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.c(
                        rowScope.a(
                            androidx.compose.foundation.layout.c_2.e(
                                G.f_2.n(modifier, borderWidth, borderColor, A0.h_2.a(cornerRadius)), 1.0f
                            ), 1.0f
                        ), 1.0f
                    ),
                    contentPadding, contentPadding, contentPadding, cardBottomPadding
                )
                val secondCardPolicy = t0.s_2.a(top, start, composerImpl, 0)
                val secondCardKeyHash = composerImpl.P
                val secondCardLocalMap = composerImpl.l()
                val secondCardNodeModifier = Z0.a_2.d(composerImpl, secondCardModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                P1_2.b(composerImpl, secondCardPolicy, setMeasurePolicy)
                P1_2.b(composerImpl, secondCardLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.J() != secondCardKeyHash) {
                    f.f_2.q(secondCardKeyHash, composerImpl, secondCardKeyHash, setKeyHash)
                }
                P1_2.b(composerImpl, secondCardNodeModifier, setModifier)
                val monthsIconModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.c(
                        androidx.compose.foundation.layout.c_2.m(modifier, iconSize), iconBackground, A0.h_2.a(iconCorner)
                    ), 6f
                )
                y0_2.a(u0_2.d0(2131230982, 0, composerImpl), "free months icon", monthsIconModifier, iconTint, composerImpl, 48, 0)
                Texts.CaptionText(
                    a.a_2.N(2131886786, composerImpl),
                    androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, labelPadding, 0.0f, 0.0f, 13),
                    null, 0, null, 0, 0, composerImpl, 0, 124
                )
                Texts.ValueText(freeMonthsValue, null, null, 0, null, 0, composerImpl, (dirty shr 3) and 0xe, 62)
                // The three o(true) calls close, in order, the second card, the row of cards and
                // the outer column, matching the Y() calls that opened them.
                composerImpl.o(true)
                composerImpl.o(true)
                composerImpl.o(true)
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = StatsRestartLambda(accountsValue, changed, 1, freeMonthsValue)
            }
        }

        /**
         * Draws a top bar: a full-width box of height topBarHeight with the topBarBackground
         * color, holding two rows. The first row has a close icon, a piece given
         * rowScope.a(modifier, 1.0f), and a bordered guidelines text button; the second has an HDR
         * icon and, unless flashMode is UNDEFINED, a flash icon. Each click handler is remembered
         * and rebuilt only when the slots of the values it captures report a change.
         */
        @JvmStatic
        fun createStandardBtnForLayout(
            hdrEnabled: Boolean,
            flashMode: FlashModeState,
            onFlashModeUpdated: (FlashModeState) -> Unit,
            onCloseClicked: () -> Unit,
            onGuidelinesClicked: () -> Unit,
            onHdrClicked: (Boolean) -> Unit,
            composer: l_2,
            changed: Int
        ) {
            val composerImpl = composer as m_2
            composerImpl.W(-2114419278)
            // Six three-bit slots: hdrEnabled adds 4 or 2, flashMode 32 or 16, onFlashModeUpdated
            // 256 or 128, onCloseClicked 2048 or 1024, onGuidelinesClicked 16384 or 8192, and
            // onHdrClicked 131072 or 65536.
            val dirty = changed or
                    (if (composerImpl.g(hdrEnabled)) 4 else 2) or
                    (if (composerImpl.f(flashMode)) 32 else 16) or
                    (if (composerImpl.h(onFlashModeUpdated)) 256 else 128) or
                    (if (composerImpl.h(onCloseClicked)) 2048 else 1024) or
                    (if (composerImpl.h(onGuidelinesClicked)) 16384 else 8192) or
                    (if (composerImpl.h(onHdrClicked)) 131072 else 65536)
            // 0x12493 is 74899; 74898 drops bit 0 and needs bits 1, 4, 7, 10, 13 and 16. Those are
            // the low values 2, 16, 128, 1024, 8192 and 65536 of all six checks.
            if ((0x12493 and dirty) == 74898 && composerImpl.A()) {
                composerImpl.O()
            } else {
                val modifier = Z0.o_2.a
                val barModifier = androidx.compose.foundation.a_2.c(
                    androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), Dimens.topBarHeight
                    ),
                    ColorPalette.topBarBackground, M_2.a_4
                )
                val boxPolicy = n_2.e(Z0.b_2.e, false)
                val boxKeyHash = composerImpl.P
                val boxLocalMap = composerImpl.l()
                val boxNodeModifier = Z0.a_2.d(composerImpl, barModifier)
                val nodeFactory = y1.k.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = y1.k.g
                P1_2.b(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocalMap = y1.k.f
                P1_2.b(composerImpl, boxLocalMap, setLocalMap)
                val setKeyHash = y1.k.j_3
                if (composerImpl.O || composerImpl.J() != boxKeyHash) {
                    f.f_2.q(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                val setModifier = y1.k.d
                P1_2.b(composerImpl, boxNodeModifier, setModifier)

                val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val horizontalPadding = Dimens.horizontalPadding
                val rowModifier = androidx.compose.foundation.layout.a_2.m(fullWidth, horizontalPadding, 0.0f, 2)
                val centerVertically = Z0.b_2.k
                val rowPolicy = t0.m0_2.b(t0.i_2.a, centerVertically, composerImpl, 48)
                val rowKeyHash = composerImpl.P
                val rowLocalMap = composerImpl.l()
                val rowNodeModifier = Z0.a_2.d(composerImpl, rowModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                P1_2.b(composerImpl, rowPolicy, setMeasurePolicy)
                P1_2.b(composerImpl, rowLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.J() != rowKeyHash) {
                    f.f_2.q(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                P1_2.b(composerImpl, rowNodeModifier, setModifier)
                val rowScope = p0_2.a
                composerImpl.U(772678714)
                // (dirty and 0x1c00) == 2048 holds only when h(onCloseClicked) was true. In that
                // case, or when nothing is stored yet, a new ActionLambda wrapping the callback is
                // stored with f0.
                val closeChanged = (dirty and 0x1c00) == 2048
                var closeAction = composerImpl.J()
                val empty = l_2.a_2.a
                if (closeChanged || closeAction === empty) {
                    closeAction = ActionLambda(onCloseClicked, 6)
                    composerImpl.f0(closeAction)
                }
                val onClose = closeAction as Function0<*>
                composerImpl.o(false)
                val closeModifier = androidx.compose.foundation.d_2.c(modifier, false, null, onClose, 7)
                val closeIcon = u0_2.d0(2131230946, 0, composerImpl)
                val contentColor = ColorPalette.contentColor
                T_2.a(closeIcon, "", closeModifier, contentColor, composerImpl, 48, 0)
                t0.b_2.b(composerImpl, rowScope.a(modifier, 1.0f))
                val guidelinesModifier = androidx.compose.foundation.layout.a_2.l(
                    G.f_2.n(modifier, Dimens.borderWidth, contentColor, A0.h_2.a), horizontalPadding, Dimens.verticalPadding
                )
                composerImpl.U(772694599)
                // The guidelines handler follows the same rule on its own slot: (dirty and 0xe000)
                // == 16384 means h(onGuidelinesClicked) was true.
                val guidelinesChanged = (dirty and 0xe000) == 16384
                var guidelinesAction = composerImpl.J()
                if (guidelinesChanged || guidelinesAction === empty) {
                    guidelinesAction = ActionLambda(onGuidelinesClicked, 7)
                    composerImpl.f0(guidelinesAction)
                }
                val onGuidelines = guidelinesAction as Function0<*>
                composerImpl.o(false)
                val guidelinesClickable = androidx.compose.foundation.d_2.c(guidelinesModifier, false, null, onGuidelines, 7)
                Texts.ButtonText(
                    a.a_2.N(2131886427, composerImpl), guidelinesClickable, g1.v_2(contentColor),
                    0, null, 0, 0, composerImpl, 0, 120
                )
                // This o(true) closes the first row, so the HDR and flash row below is a second
                // child of the box, not part of the close/guidelines row.
                composerImpl.o(true)

                val iconsPolicy = t0.m0_2.b(t0.i_2.e, Z0.b_2.j, composerImpl, 6)
                val iconsKeyHash = composerImpl.P
                val iconsLocalMap = composerImpl.l()
                val iconsNodeModifier = Z0.a_2.d(composerImpl, modifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                P1_2.b(composerImpl, iconsPolicy, setMeasurePolicy)
                P1_2.b(composerImpl, iconsLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.J() != iconsKeyHash) {
                    f.f_2.q(iconsKeyHash, composerImpl, iconsKeyHash, setKeyHash)
                }
                P1_2.b(composerImpl, iconsNodeModifier, setModifier)
                val iconPadding = Dimens.contentPadding
                val hdrModifier = androidx.compose.foundation.layout.a_2.k(modifier, iconPadding)
                composerImpl.U(772707021)
                // HdrClickLambda captures both onHdrClicked and hdrEnabled, so it is rebuilt when
                // either slot reports its high value, 4 for hdrEnabled or 131072 for onHdrClicked.
                val hdrChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70000) == 131072)
                var hdrAction = composerImpl.J()
                if (hdrChanged || hdrAction === empty) {
                    hdrAction = HdrClickLambda(onHdrClicked, hdrEnabled)
                    composerImpl.f0(hdrAction)
                }
                val onHdr = hdrAction as Function0<*>
                composerImpl.o(false)
                val hdrClickable = androidx.compose.foundation.d_2.c(hdrModifier, false, null, onHdr, 7)
                val hdrIcon: l1.b_2
                // Each icon branch sits in its own U()/o(false) pair with a distinct key, and only
                // the chosen branch's drawable is loaded.
                if (hdrEnabled) {
                    composerImpl.U(-1815765068)
                    hdrIcon = u0_2.d0(2131230971, 0, composerImpl)
                    composerImpl.o(false)
                } else {
                    composerImpl.U(-1815683693)
                    hdrIcon = u0_2.d0(2131230970, 0, composerImpl)
                    composerImpl.o(false)
                }
                u0_2.f(hdrIcon, "", hdrClickable, null, null, 0.0f, null, composerImpl, 48, 120)
                composerImpl.U(772719246)
                // UNDEFINED skips the flash icon and its handler entirely. The U(772719246) pair
                // around this check is closed by the o(false) after it either way.
                if (flashMode != FlashModeState.UNDEFINED) {
                    val flashModifier = androidx.compose.foundation.layout.a_2.k(modifier, iconPadding)
                    composerImpl.U(772724408)
                    // The flash handler captures both flashMode and onFlashModeUpdated, so it is
                    // rebuilt when flashMode's slot shows 32 or onFlashModeUpdated's slot shows
                    // 256.
                    val flashChanged = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
                    var flashAction = composerImpl.J()
                    if (flashChanged || flashAction === empty) {
                        flashAction = ArgumentActionLambda(5, onFlashModeUpdated, flashMode)
                        composerImpl.f0(flashAction)
                    }
                    val onFlash = flashAction as Function0<*>
                    composerImpl.o(false)
                    val flashClickable = androidx.compose.foundation.d_2.c(flashModifier, false, null, onFlash, 7)
                    val flashIcon: l1.b_2
                    // Ordinals 0 to 3 each get their own U() key; ordinals 2 and 3 load the same
                    // drawable id. Any other ordinal closes its group and throws
                    // NoWhenBranchMatchedException.
                    when (flashMode.ordinal) {
                        0 -> {
                            composerImpl.U(772741928)
                            flashIcon = u0_2.d0(2131230963, 0, composerImpl)
                            composerImpl.o(false)
                        }
                        1 -> {
                            composerImpl.U(772744489)
                            flashIcon = u0_2.d0(2131230962, 0, composerImpl)
                            composerImpl.o(false)
                        }
                        2 -> {
                            composerImpl.U(772747114)
                            flashIcon = u0_2.d0(2131230961, 0, composerImpl)
                            composerImpl.o(false)
                        }
                        3 -> {
                            composerImpl.U(772749930)
                            flashIcon = u0_2.d0(2131230961, 0, composerImpl)
                            composerImpl.o(false)
                        }
                        else -> {
                            composerImpl.U(772740373)
                            composerImpl.o(false)
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    u0_2.f(flashIcon, "", flashClickable, null, null, 0.0f, null, composerImpl, 48, 120)
                }
                // This o(false) closes the U(772719246) pair; the two o(true) calls then close the
                // HDR/flash row and the outer box.
                composerImpl.o(false)
                composerImpl.o(true)
                composerImpl.o(true)
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = TopBarRestartLambda(
                    hdrEnabled, flashMode, onFlashModeUpdated, onCloseClicked, onGuidelinesClicked, onHdrClicked, changed
                )
            }
        }

        /**
         * Shows a header row with a bold title and a close icon, then a grid under horizontal
         * padding. The grid's cells come from v0.a_2 with half the screen width minus gridSpacing,
         * and its items come from a SelectionLambda that holds viewState and onStyleSelected.
         */
        @JvmStatic
        fun DualTabEditSubmitRow(
            viewState: VisibleStylesViewState,
            onCloseClicked: () -> Unit,
            onStyleSelected: Function1<*, *>,
            composer: l_2,
            changed: Int
        ) {
            val composerImpl = composer as m_2
            composerImpl.W(698568631)
            // viewState adds 4 or 2 from f(), onCloseClicked 32 or 16 and onStyleSelected 256 or
            // 128 from h(). The 0x93 = 146 skip test works as in PaywallDialog.
            val dirty = changed or
                    (if (composerImpl.f(viewState)) 4 else 2) or
                    (if (composerImpl.h(onCloseClicked)) 32 else 16) or
                    (if (composerImpl.h(onStyleSelected)) 256 else 128)
            if ((dirty and 0x93) == 146 && composerImpl.A()) {
                composerImpl.O()
            } else {
                val gridState = G_2.a(composerImpl)
                // Uses the configuration's screenWidthDp read through composerImpl.j. For a 360 dp
                // wide screen and a gridSpacing of 8 the value is 360 / 2 - 8 = 172.
                val minCellWidth = (composerImpl.j(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp / 2.0f -
                        Dimens.gridSpacing
                val modifier = Z0.o_2.a
                val headerModifier = androidx.compose.foundation.layout.a_2.k(modifier, Dimens.contentPadding)
                val headerPolicy = t0.m0_2.b(t0.i_2.a, Z0.b_2.j, composerImpl, 0)
                val headerKeyHash = composerImpl.P
                val headerLocalMap = composerImpl.l()
                val headerNodeModifier = Z0.a_2.d(composerImpl, headerModifier)
                val nodeFactory = y1.k.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                P1_2.b(composerImpl, headerPolicy, y1.k.g)
                P1_2.b(composerImpl, headerLocalMap, y1.k.f)
                val setKeyHash = y1.k.j_3
                if (composerImpl.O || composerImpl.J() != headerKeyHash) {
                    f.f_2.q(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                }
                P1_2.b(composerImpl, headerNodeModifier, y1.k.d)
                val titleModifier = p0_2.a.a(modifier, 1.0f)
                val title = a.a_2.N(2131886601, composerImpl)
                val contentColor = ColorPalette.contentColor
                val bold = FontVariantChoice.BOLD
                Texts.TitleText(title, titleModifier, g1.v_2(contentColor), 0, bold, 0, 0, composerImpl, 24576, 104)
                val closeModifier = androidx.compose.foundation.layout.c_2.m(modifier, Dimens.closeIconSize)
                composerImpl.U(745173294)
                val remembered = composerImpl.J()
                val empty = l_2.a_2.a
                // When J() yields the sentinel, the interaction source comes from
                // F3.e_2.p(composerImpl); otherwise the value returned by J() is cast to s0.k and
                // used.
                val interactionSource = (if (remembered === empty) F3.e_2.p(composerImpl) else remembered) as s0.k
                composerImpl.o(false)
                val indication = U1_2.a(0.0f, 6, 0L, false)
                composerImpl.U(745177055)
                // The close handler is rebuilt only when onCloseClicked's slot equals 32, meaning
                // h() was true, or when nothing is stored; otherwise the stored ClickLambda is
                // reused.
                val closeChanged = (dirty and 0x70) == 32
                var closeAction = composerImpl.J()
                if (closeChanged || closeAction === empty) {
                    closeAction = ClickLambda(onCloseClicked, 2)
                    composerImpl.f0(closeAction)
                }
                val onClose = closeAction as Function0<*>
                composerImpl.o(false)
                val closeClickable = androidx.compose.foundation.d_2.b(
                    closeModifier, interactionSource, indication, false, null, onClose, 28
                )
                u0_2.f(u0_2.d0(2131230948, 0, composerImpl), "", closeClickable, null, null, 0.0f, null, composerImpl, 48, 120)
                composerImpl.o(true)
                val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val horizontalPadding = Dimens.horizontalPadding
                val gridModifier = androidx.compose.foundation.layout.a_2.o(
                    fullWidth, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10
                )
                val cells = v0.a_2(minCellWidth)
                composerImpl.U(-584445314)
                // The grid content depends on both viewState and onStyleSelected, so a change
                // reported in either slot (4 or 256) builds a new SelectionLambda.
                val selectChanged = ((dirty and 0x380) == 256) or ((dirty and 0xe) == 4)
                var selectAction = composerImpl.J()
                if (selectChanged || selectAction === empty) {
                    selectAction = SelectionLambda(24, viewState, onStyleSelected)
                    composerImpl.f0(selectAction)
                }
                val gridContent = selectAction as Function1<*, *>
                composerImpl.o(false)
                z0_2.d(cells, gridModifier, gridState, null, null, null, null, false, gridContent, composerImpl, 0, 504)
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = RestartLambda(viewState, onCloseClicked, onStyleSelected, changed, 13)
            }
        }

        /**
         * Draws text inside a row whose background is backgroundColor on the shape from
         * x_2.m(modifier, A0.h_2.a). The text is padded by the horizontal and vertical padding
         * values and colored with textColor.
         */
        @JvmStatic
        fun LabelChip(
            modifier: Z0.r_2,
            text: String,
            backgroundColor: Long,
            textColor: Long,
            composer: l_2,
            changed: Int
        ) {
            val composerImpl = composer as m_2
            composerImpl.W(-1990724580)
            // modifier adds 4 or 2 and text 32 or 16 from f(); backgroundColor adds 2048 or 1024
            // and textColor 16384 or 8192 from e(). The slot at bits 7 to 9 is left to changed.
            val dirty = changed or
                    (if (composerImpl.f(modifier)) 4 else 2) or
                    (if (composerImpl.f(text)) 32 else 16) or
                    (if (composerImpl.e(backgroundColor)) 2048 else 1024) or
                    (if (composerImpl.e(textColor)) 16384 else 8192)
            // 0x2493 is 9363; 9362 needs bits 1, 4, 10 and 13 set with bit 0 clear, the low values
            // of all four checks.
            if ((dirty and 0x2493) == 9362 && composerImpl.A()) {
                composerImpl.O()
            } else {
                val chipModifier = androidx.compose.foundation.a_2.c(x_2.m(modifier, A0.h_2.a), backgroundColor, M_2.a_4)
                val centerVertically = Z0.b_2.k
                val rowPolicy = t0.m0_2.b(t0.i_2.e, centerVertically, composerImpl, 54)
                val keyHash = composerImpl.P
                val localMap = composerImpl.l()
                val rowNodeModifier = Z0.a_2.d(composerImpl, chipModifier)
                val nodeFactory = y1.k.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                P1_2.b(composerImpl, rowPolicy, y1.k.g)
                P1_2.b(composerImpl, localMap, y1.k.f)
                val setKeyHash = y1.k.j_3
                if (composerImpl.O || composerImpl.J() != keyHash) {
                    f.f_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                }
                P1_2.b(composerImpl, rowNodeModifier, y1.k.d)
                composerImpl.U(1977345017)
                composerImpl.o(false)
                // (dirty shr 3) and 0xe moves text's slot down to bits 1 to 3, and (dirty shr 6)
                // and 0x380 moves textColor's slot from bits 13 to 15 to bits 7 to 9. For example,
                // 16384 becomes 256. 0x30 is a fixed value for the modifier slot.
                Texts.ChipText(
                    text,
                    androidx.compose.foundation.layout.a_2.l(Z0.o_2.a, Dimens.horizontalPadding, Dimens.verticalPadding),
                    g1.v_2(textColor), 0, null, 0, 0, composerImpl,
                    ((dirty shr 3) and 0xe) or 0x30 or ((dirty shr 6) and 0x380), 120
                )
                composerImpl.o(true)
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = LabelRestartLambda(modifier, text, backgroundColor, textColor, changed)
            }
        }
    }
}
