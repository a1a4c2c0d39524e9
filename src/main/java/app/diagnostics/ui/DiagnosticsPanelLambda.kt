/*
 * One two-argument function object serves three jobs, chosen by the integer kind that each public
 * constructor fixes. Kinds 0 and 1 build a value through handler.d.B and hand it, with the second
 * argument, to handler.b.h. Kind 2 emits a picker layout through the composer given as the first
 * argument. The constructors spread their arguments over seven untyped slots, and invoke casts
 * each slot back by kind, so a slot means different things in different kinds. In the picker path,
 * four refs from one scope place two drawn resources, a header column and a boxed list through
 * constraint lambdas, and the list shows either one row per loaded item or placeholder rows.
 */
package app.diagnostics.ui

import N0.P1_2
import N0.S_2
import N0.l_2
import N0.m0_2
import N0.m_2
import N0.q0_2
import Q7.u0_2
import Y4.b_2
import Z0.o_2
import app.tasks3.h_2
import androidx.compose.foundation.layout.c_2
import app.actions.CallbackAction
import app.components.PickerComposables
import app.gallery.CallbackDispatcher
import app.gallery.ItemClickAction
import app.paywall.ConstraintLambda
import app.picker.PickerContentLoaded
import app.picker.PickerContentLoading
import app.picker.PickerUiState
import app.theme.Dimens
import app.ui.onboarding.AnchorConstraintAction
import f.f_2
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Lambda
import t0.O_2
import t0.n_2
import t0.s_2
import y1.k
import N0.*
import Z0.*

class DiagnosticsPanelLambda private constructor(
  private val kind: Int,
  private val first: Any?,
  private val second: Any?,
  private val third: Any?,
  private val fourth: Any?,
  private val fifth: Any?,
  private val sixth: Any?,
  private val seventh: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
  // Picker form with kind 2: the arguments fill first through seventh in the given order, and
  // invoke casts them back to q0_2, h_2, Function0, Function1, m0_2, m0_2 and PickerUiState.
  constructor(selectionTrigger: q0_2<Any?>?, scope: h_2?, onScopeChanged: Function0<*>?, onSelect: Function1<*, *>?, firstState: m0_2?, secondState: m0_2?, uiState: PickerUiState?) : this(2, selectionTrigger, scope, onScopeChanged, onSelect, firstState, secondState, uiState)

  // Kind 0 stores its arguments out of order: second is message, third threadName, fourth source,
  // fifth throwable, sixth timestamp and seventh latch.
  constructor(handler: b_2?, message: String?, throwable: Throwable?, timestamp: Long?, threadName: String?, source: String?, latch: CountDownLatch?) : this(0, handler, message, threadName, source, throwable, timestamp, latch)

  // Kind 1 stores second as message, third as source, fourth as attributes, fifth as contextInfo,
  // sixth as timestamp and seventh as contextDetails; no thread name is kept, because invoke reads
  // it when it runs.
  constructor(handler: b_2?, message: String?, attributes: LinkedHashMap<*, *>?, timestamp: Long?, source: String?, contextInfo: w5.g_2?, contextDetails: w5.d_2?) : this(1, handler, message, source, attributes, contextInfo, timestamp, contextDetails)

  override fun invoke(subject: Any?, payload: Any?): Any? {
    // Kinds 0 and 1 write a log event; any other kind renders the picker layout.
    when (kind) {
      0 -> {
        // Both arguments are cast unchecked, so a caller passing other types gets a
        // ClassCastException before B or h is reached.
        val datadogContext = subject as w5.a_2
        val eventBatchWriter = payload as v5.a_2
        val handler = first as b_2
        val generator = handler.d
        val timestamp = sixth as Long
        // Unlike kind 1, this call passes the stored throwable, Ph.g_2.a where kind 1 passes its
        // attributes map, the thread name captured at construction, true for both flags and null
        // for the last two arguments.
        val event = generator.B(9, second as String, fifth as Throwable?, Ph.g_2.a, emptySet(), timestamp, third as String, datadogContext, fourth as String?, true, true, null, null)
        // The countDown below runs only after B and h return normally; if either throws, the latch
        // keeps its count.
        handler.b.h(eventBatchWriter, event)
        // Releases whoever waits for this event to be written.
        (seventh as CountDownLatch).countDown()
      }
      1 -> {
        val datadogContext = subject as w5.a_2
        val eventBatchWriter = payload as v5.a_2
        val handler = first as b_2
        val generator = handler.d
        // This is the name of the thread that runs invoke, not of the thread that built the
        // object, unlike kind 0.
        val name = Thread.currentThread().name
        val timestamp = sixth as Long
        val event = generator.B(9, second as String, null, fourth as LinkedHashMap<String, Any?>, emptySet(), timestamp, name, datadogContext, third as String?, false, false, fifth as w5.g_2?, seventh as w5.d_2?)
        handler.b.h(eventBatchWriter, event)
      }
      else -> {
        val composer = subject as l_2
        // Only the low two bits of payload are tested. For 2 or 6 the result is 2, and if A() also
        // returns true, only O() runs and none of the layout below runs. For 0 or 3 the else
        // branch always runs.
        if (((payload as Number).toInt() and 3) == 2 && (composer as m_2).A()) {
          (composer as m_2).O()
        } else {
          (first as q0_2<Any?>).value = Unit
          val scope = second as h_2
          // Read before e() is called, so the check at the end compares against the value from
          // before this pass.
          val helpersHashCode = scope.b
          scope.e()
          val composerImpl = composer as m_2
          composerImpl.U(1631111709)
          // All four refs come from one refScope. The constraint lambdas below attach the header
          // to closeRef and the list to bannerRef, so these refs must exist before those lambdas
          // are built.
          val refScope = scope.d().b as h_2
          val bannerRef = refScope.c()
          val closeRef = refScope.c()
          val headerRef = refScope.c()
          val listRef = refScope.c()
          val modifier = o_2.a
          composerImpl.U(-640118201)
          var rememberedValue = composerImpl.J()
          val empty = l_2.a_2.a
          // J() is compared by identity with the sentinel l_2.a_2.a. Only on a match is
          // bannerConstraints stored through f0; otherwise whatever J() returned is cast and used.
          // Each later remembered value repeats this inside its own U/o pair.
          if (rememberedValue === empty) {
            rememberedValue = ConstraintLambda.bannerConstraints
            composerImpl.f0(rememberedValue)
          }
          val bannerConstraints = rememberedValue as Function1<*, *>
          composerImpl.o(false)
          val bannerModifier = c_2.e(h_2.b(modifier, bannerRef, bannerConstraints), 1.0f)
          u0_2.f(u0_2.d0(2131230856, 0, composerImpl), null, bannerModifier, null, w1.j.a, 0.0f, null, composerImpl, 24624, 104)
          composerImpl.U(-640106384)
          var rememberedValue2 = composerImpl.J()
          if (rememberedValue2 === empty) {
            rememberedValue2 = ConstraintLambda.closeConstraints
            composerImpl.f0(rememberedValue2)
          }
          val closeConstraints = rememberedValue2 as Function1<*, *>
          composerImpl.o(false)
          val closeModifier = Z0.a_2.b(h_2.b(modifier, closeRef, closeConstraints), O_2(3, 6))
          composerImpl.U(-640098513)
          val onSelect = fourth as Function1<*, *>
          val onSelectChanged = composerImpl.f(onSelect)
          var rememberedValue3 = composerImpl.J()
          // The action is rebuilt when f(onSelect) reports true, as well as on the sentinel. The
          // close click and every item click wrap the same onSelect.
          if (onSelectChanged || rememberedValue3 === empty) {
            rememberedValue3 = CallbackAction(onSelect, 1)
            composerImpl.f0(rememberedValue3)
          }
          val onCloseClick = rememberedValue3 as Function0<*>
          composerImpl.o(false)
          val clickableClose = androidx.compose.foundation.d_2.c(closeModifier, false, null, onCloseClick, 7)
          u0_2.f(u0_2.d0(2131230948, 0, composerImpl), null, clickableClose, null, null, 0.0f, null, composerImpl, 48, 120)
          composerImpl.U(-640087296)
          val closeRefChanged = composerImpl.f(closeRef)
          var rememberedValue4 = composerImpl.J()
          if (closeRefChanged || rememberedValue4 === empty) {
            rememberedValue4 = AnchorConstraintAction(closeRef, 2)
            composerImpl.f0(rememberedValue4)
          }
          val headerConstraints = rememberedValue4 as Function1<*, *>
          composerImpl.o(false)
          val headerModifier = androidx.compose.foundation.layout.a_2.m(h_2.b(modifier, headerRef, headerConstraints), Dimens.headerHorizontalPadding, 0.0f, 2)
          val verticalArrangement = t0.i_2.c
          val horizontalAlignment = Z0.b_2.m
          val headerPolicy = s_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
          val headerHash = composerImpl.P
          val headerLocals = composerImpl.l()
          val headerMaterialized = Z0.a_2.d(composerImpl, headerModifier)
          val nodeFactory = k.b
          // The header, box and column nodes each go through the same sequence: Y(), then
          // k(nodeFactory) when O is true or i0() otherwise, then policy, locals, hash and
          // modifier passed to P1_2.b in that order.
          composerImpl.Y()
          if (composerImpl.O) {
            composerImpl.k(nodeFactory)
          } else {
            composerImpl.i0()
          }
          val setMeasurePolicy = k.g
          P1_2.b(composerImpl, headerPolicy, setMeasurePolicy)
          val setLocals = k.f
          P1_2.b(composerImpl, headerLocals, setLocals)
          val setHash = k.j_3
          // The hash is passed on only when O is true or when J() differs from the P value read
          // before the node began.
          if (composerImpl.O || composerImpl.J() != headerHash) {
            f_2.q(headerHash, composerImpl, headerHash, setHash)
          }
          val setModifier = k.d
          P1_2.b(composerImpl, headerMaterialized, setModifier)
          PickerComposables.pickerHeader(0, composerImpl)
          // This o(true) matches the header's Y(), so pickerHeader is the only content inside it,
          // while the box and column stay open until after the list.
          composerImpl.o(true)
          composerImpl.U(-640075614)
          val bannerRefChanged = composerImpl.f(bannerRef)
          var rememberedValue5 = composerImpl.J()
          if (bannerRefChanged || rememberedValue5 === empty) {
            rememberedValue5 = AnchorConstraintAction(bannerRef, 3)
            composerImpl.f0(rememberedValue5)
          }
          val listConstraints = rememberedValue5 as Function1<*, *>
          composerImpl.o(false)
          val listModifier = androidx.compose.foundation.layout.a_2.m(h_2.b(modifier, listRef, listConstraints), Dimens.listHorizontalPadding, 0.0f, 2)
          val boxPolicy = n_2.e(Z0.b_2.a, false)
          val boxHash = composerImpl.P
          val boxLocals = composerImpl.l()
          val boxMaterialized = Z0.a_2.d(composerImpl, listModifier)
          composerImpl.Y()
          if (composerImpl.O) {
            composerImpl.k(nodeFactory)
          } else {
            composerImpl.i0()
          }
          P1_2.b(composerImpl, boxPolicy, setMeasurePolicy)
          P1_2.b(composerImpl, boxLocals, setLocals)
          if (composerImpl.O || composerImpl.J() != boxHash) {
            f_2.q(boxHash, composerImpl, boxHash, setHash)
          }
          P1_2.b(composerImpl, boxMaterialized, setModifier)
          val fullWidth = c_2.e(modifier, 1.0f)
          composerImpl.U(-2143285451)
          var instance = composerImpl.J()
          if (instance === empty) {
            // Built only on the sentinel; unlike the click actions, no f() check on fifth or sixth
            // comes before it.
            instance = CallbackDispatcher(2, fifth as m0_2, sixth as m0_2)
            composerImpl.f0(instance)
          }
          val layoutCallback = instance as Function1<*, *>
          composerImpl.o(false)
          val columnModifier = androidx.compose.foundation.layout.a_2.h(fullWidth, layoutCallback)
          val columnPolicy = s_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
          val columnHash = composerImpl.P
          val columnLocals = composerImpl.l()
          val columnMaterialized = Z0.a_2.d(composerImpl, columnModifier)
          composerImpl.Y()
          if (composerImpl.O) {
            composerImpl.k(nodeFactory)
          } else {
            composerImpl.i0()
          }
          P1_2.b(composerImpl, columnPolicy, setMeasurePolicy)
          P1_2.b(composerImpl, columnLocals, setLocals)
          if (composerImpl.O || composerImpl.J() != columnHash) {
            f_2.q(columnHash, composerImpl, columnHash, setHash)
          }
          P1_2.b(composerImpl, columnMaterialized, setModifier)
          val content = (seventh as PickerUiState).content
          if (content is PickerContentLoaded) {
            composerImpl.U(-1871151636)
            // Each item gets its own U/o pair and its own click action. An empty items list runs
            // no iterations, and the o(false) after the loop still matches U(-1871151636).
            for (item in content.items) {
              val title = item.title
              val id = item.id
              // With ids a, b and c and a selectedId of b, only the second item gets true.
              val selected = content.selectedId == id
              composerImpl.U(-1479529398)
              // Here or is the non-short-circuit Boolean function, so both f calls run for every
              // item even when the first returns true.
              val changed = composerImpl.f(onSelect) or composerImpl.f(item)
              var rememberedValue6 = composerImpl.J()
              if (changed || rememberedValue6 === empty) {
                rememberedValue6 = ItemClickAction(onSelect, 3, item)
                composerImpl.f0(rememberedValue6)
              }
              val onItemClick = rememberedValue6 as Function0<*>
              composerImpl.o(false)
              PickerComposables.pickerItem(title, item.subtitle, item.extra, selected, onItemClick, composerImpl, 0)
            }
            composerImpl.o(false)
          } else {
            // Content that is neither loaded nor loading opens and closes one U/o pair and then
            // throws NoWhenBranchMatchedException.
            if (content !is PickerContentLoading) {
              composerImpl.U(216732899)
              composerImpl.o(false)
              throw NoWhenBranchMatchedException()
            }
            composerImpl.U(-1870246715)
            // Placeholder rows while the items are loading.
            repeat(content.placeholderCount) {
              // Runs placeholderCount times. A count of zero or below draws nothing, because
              // repeat loops over 0 until the count.
              PickerComposables.pickerItemPlaceholder(0, composerImpl)
            }
            composerImpl.o(false)
          }
          // The two o(true) calls match the column's Y() and then the box's Y(), closing them in
          // reverse order of opening. The o(false) after them matches the U(1631111709) made
          // before the refs.
          composerImpl.o(true)
          composerImpl.o(true)
          composerImpl.o(false)
          // Runs the callback when the scope's helpers hash changed during this composition.
          if (scope.b != helpersHashCode) {
            // third is the onScopeChanged argument from the picker constructor.
            S_2.h(third as Function0<Unit>, composerImpl)
          }
        }
      }
    }
    // Every kind returns Unit, including kind 0 after the latch has been counted down.
    return Unit
  }
}
