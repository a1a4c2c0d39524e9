/*
 * Sends one two-argument call to one of six bodies chosen by kind: a batch upload step tied to
 * BatchUploadTask's latch, a forwarding composable, an intro screen with a pager and a bottom row,
 * a log event writer, a navigation entry composable, and a default branch that builds and writes
 * an action event. The five fields are untyped and each branch casts them, so pairing a kind with
 * the wrong fields throws ClassCastException at invoke time. Kinds 2 and 4 reuse the value from
 * composerImpl.J() unless an input changed or it equals the sentinel; otherwise they build a new
 * value and pass it to f0.
 */
package app.upload

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import components.AppButtons
import intro.CloseClickLambda
import intro.GuidelineConstraints
import intro.IndicatorRowConstraints
import intro.NextClickLambda
import intro.PageCountLambda
import model.IntroPage
import pages.PageContentLambda
import theme.AppColors
import app.theme.Dimens
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import kotlin.coroutines.EmptyCoroutineContext
import N0.*
import Z0.*
import g1.*
import K0.*

// Several two-argument lambdas share this class; kind selects which body runs.
class UploadLambda(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val fourth: Any?,
  val fifth: Any?,
  val kind: Int,
) : Function2<Any?, Any?, Any> {

  // Always stores kind 1, so every instance made here runs the branch that forwards the five
  // fields to K0.T1_2.j.
  constructor(
    modifier: Z0.r_2,
    shape: g1.S_2,
    colors: K0.G_2,
    elevation: K0.J_2,
    border: o0.w_2,
    flags: Int,
  ) : this(modifier, shape, colors, elevation, border, 1) {
    ue.J_2.a
  }

  override fun invoke(p1: Any?, p2: Any?): Any {
    // Every cached-value check below compares composerImpl.J() with this sentinel; a match forces
    // a new value to be built and passed to f0.
    val empty = N0.l_2.a_2.a
    when (kind) {
      0 -> {
        val batchId = p1 as B5.a_2
        val reader = p2 as B5.d_2
        val batchStorage: B5.e_2 = reader.b
        val events = (batchStorage.d as N3.m_2).B(reader.c)
        val file = reader.a
        // Metadata is read only when reader.a is non-null and passes rj.c_2.B; otherwise null goes
        // to the uploader with the events.
        val metadata = if (file != null && rj.c_2.B(file)) (batchStorage.e as J4.f_2).c(file) else null
        val task = first as BatchUploadTask
        val datadogContext = second as w5.a_2
        // Only a return value of exactly 1 counts as success; any other value is passed on as
        // false.
        val uploadSucceeded = (third as A5.a_2).b(datadogContext, events, metadata) == 1
        val latch = fifth as CountDownLatch
        // The confirm callback holds the same latch that BatchUploadTask.run waits on, plus the
        // success flag, and storage gets it together with the batch id.
        val confirmCallback = BatchConfirmCallback(0, task, latch, uploadSucceeded)
        (fourth as B5.i_2).i(batchId, confirmCallback)
      }
      1 -> {
        val composer = p1 as N0.l_2
        (p2 as Number).toInt()
        val changedFlags = N0.M0_2.a(196609)
        ue.J_2.a
        val colors = third as K0.G_2
        val elevation = fourth as K0.J_2
        K0.T1_2.j(first as Z0.r_2, second as g1.S_2, colors, elevation, fifth as o0.w_2, composer, changedFlags)
      }
      2 -> {
        val composer = p1 as N0.l_2
        // The body runs unless the low two bits of p2 equal 2 and A() is true. For example, p2 = 2
        // with A() true calls O() and skips everything, while p2 = 3 always composes.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as N0.m_2).A()) {
          composer.O()
        } else {
          (first as N0.q0_2).setValue(Unit)
          val scope = second as a2.h_2
          // The hash is read before e() and before this pass adds its guideline, so the check at
          // the end catches any change made during the pass.
          val previousHelpersHash = scope.b
          scope.e()
          val composerImpl = composer as N0.m_2
          composerImpl.U(-641508684)
          // Three references are taken in a fixed order; the pager, the background and the bottom
          // row each attach to one of them through a2.h_2.b.
          val refs = scope.d().b as a2.h_2
          val pagerRef: a2.b_2 = refs.c()
          val backgroundRef: a2.b_2 = refs.c()
          val bottomRowRef: a2.b_2 = refs.c()

          // Horizontal guideline at 40% of the height
          val helperId: Int = scope.d++
          val helperReference = a2.n_2(helperId)
          val guidelineObject: e2.b_2 = scope.a(helperReference)
          val typeValue: e2.c_2 = e2.h_2("hGuideline".toCharArray())
          typeValue.b = 0L
          typeValue.l(9)
          guidelineObject.B("type", typeValue)
          guidelineObject.B("percent", e2.e_2(0.4f))
          // Folds the guideline into scope.b as hash*1009 + value mod 1000000007, first with 8 and
          // then with the hash of 0.4f. Starting from 0, the first step gives 8 and the second
          // gives 8072 plus that hash.
          scope.b = (scope.b * 1009 + 8) % 1000000007
          val percentHash = 0.4f.hashCode()
          scope.b = (scope.b * 1009 + percentHash) % 1000000007
          // The same guideline goes to both GuidelineConstraints lambdas, so the background and
          // the pager are placed against the same 40% line.
          val guideline = a2.c_2(helperId, 0, helperReference)

          composerImpl.U(-436333901)
          val pages = fourth as ji.d_2
          val pagesChanged = composerImpl.h(pages)
          var pageCountValue = composerImpl.J()
          // A new PageCountLambda is made only when pages changed or the slot holds the sentinel,
          // so passes with the same list keep the same count function.
          if (pagesChanged || pageCountValue == empty) {
            pageCountValue = PageCountLambda(pages, 0)
            composerImpl.f0(pageCountValue)
          }
          val pageCount = pageCountValue as Function0<*>
          composerImpl.o(false)
          // pagerState.j() is read below as the current page for the images, the indicator and the
          // button label.
          val pagerState: x0.d_2 = x0.O_2.b(0, pageCount, composerImpl, 0, 3)
          var scopeValue = composerImpl.J()
          // The coroutine scope has no key: it is built once and reused on every later pass.
          if (scopeValue == empty) {
            scopeValue = N0.S_2.i(EmptyCoroutineContext, composerImpl)
            composerImpl.f0(scopeValue)
          }
          val coroutineScope = scopeValue as oi.C_2
          val modifierCompanion = Z0.o_2.a

          // Image area with the close icon
          val imageAreaModifier = androidx.compose.foundation.layout.c_2.c(
            androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
            0.45f,
          )
          val boxPolicy: w1.K_2 = t0.n_2.e(Z0.b_2.a, false)
          val boxKeyHash = composerImpl.P
          val boxLocals: N0.B0_2 = composerImpl.l()
          val boxModifier: Z0.r_2 = Z0.a_2.d(composerImpl, imageAreaModifier)
          val boxFactory: y1.j = y1.k.b
          composerImpl.Y()
          val helperScope: a2.e_2 = scope
          // Node setup branches on composerImpl.O to call k with the factory or i0, then sets
          // policy, locals, key hash and modifier in that order; the row below repeats the same
          // sequence.
          if (composerImpl.O) {
            composerImpl.k(boxFactory)
          } else {
            composerImpl.i0()
          }
          N0.P1_2.b(composerImpl, boxPolicy, y1.k.g)
          N0.P1_2.b(composerImpl, boxLocals, y1.k.f)
          val setBoxKeyHash: y1.i_2 = y1.k.j_3
          // The key hash is written only when O is true or the stored value differs from
          // boxKeyHash.
          if (composerImpl.O || composerImpl.J() != boxKeyHash) {
            f.f_2.q(boxKeyHash, composerImpl, boxKeyHash, setBoxKeyHash)
          }
          N0.P1_2.b(composerImpl, boxModifier, y1.k.d)
          val boxScope = androidx.compose.foundation.layout.b_2.a
          composerImpl.U(766444885)
          // Only the current page's image is visible
          for (page in pages as Iterable<IntroPage>) {
            val imageUrl = page.image.url
            val contentScale: w1.O_2 = w1.j.a
            // Every page is composed, not only the visible one. indexOf returns the first match,
            // so with two equal pages the later one never gets 1.0f.
            w4.a_2.k(
              F.o_2.K(
                androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
                if (pages.indexOf(page) == pagerState.j()) 1.0f else 0.0f,
              ),
              imageUrl, null, null, contentScale, 0, null, null, null,
              0, 0, false, composerImpl, 1572864, 0, 32698,
            )
          }
          composerImpl.o(false)
          composerImpl.U(766460360)
          val onFinished = fifth as Function1<*, *>
          val finishedChanged = composerImpl.f(onFinished)
          var closeClickValue = composerImpl.J()
          // The close handler is rebuilt only when onFinished changed; CloseClickLambda wraps
          // onFinished with kind 0.
          if (finishedChanged || closeClickValue == empty) {
            closeClickValue = CloseClickLambda(onFinished, 0)
            composerImpl.f0(closeClickValue)
          }
          val onCloseClick = closeClickValue as Function0<*>
          composerImpl.o(false)
          val closeIconModifier = androidx.compose.foundation.layout.c_2.m(
            androidx.compose.foundation.layout.a_2.k(
              boxScope.a(
                androidx.compose.foundation.d_2.c(modifierCompanion, false, null, onCloseClick, 7),
                Z0.b_2.c,
              ),
              Dimens.closeIconPadding,
            ),
            Dimens.closeIconSize,
          )
          K0.y0_2.a(Q7.u0_2.d0(2131230946, 0, composerImpl), "", closeIconModifier, 0L, composerImpl, 48, 8)
          // Pairs with the Y() call made before the box's node setup.
          composerImpl.o(true)

          // Sheet background below the guideline
          val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
          val sheetColor = AppColors.sheetBackground
          val largeSpacing = Dimens.spacingLarge
          val bottomRadius = 0f
          // bottomRadius is 0, so only the first two corner arguments of A0.h_2.b get
          // largeSpacing.
          val backgroundModifier = androidx.compose.foundation.a_2.c(
            fillMaxSize,
            sheetColor,
            A0.h_2.b(largeSpacing, largeSpacing, bottomRadius, bottomRadius),
          )
          composerImpl.U(-436289378)
          val backgroundGuidelineChanged = composerImpl.f(guideline)
          var backgroundConstraintsValue = composerImpl.J()
          // Background and pager use GuidelineConstraints with kinds 0 and 1; both are rebuilt
          // only when guideline changed.
          if (backgroundGuidelineChanged || backgroundConstraintsValue == empty) {
            backgroundConstraintsValue = GuidelineConstraints(guideline, 0)
            composerImpl.f0(backgroundConstraintsValue)
          }
          val backgroundConstraints = backgroundConstraintsValue as Function1<*, *>
          composerImpl.o(false)
          t0.n_2.a(a2.h_2.b(backgroundModifier, backgroundRef, backgroundConstraints), composerImpl, 0)

          // Pager
          composerImpl.U(-436283010)
          val pagerGuidelineChanged = composerImpl.f(guideline)
          var pagerConstraintsValue = composerImpl.J()
          if (pagerGuidelineChanged || pagerConstraintsValue == empty) {
            pagerConstraintsValue = GuidelineConstraints(guideline, 1)
            composerImpl.f0(pagerConstraintsValue)
          }
          val pagerConstraints = pagerConstraintsValue as Function1<*, *>
          composerImpl.o(false)
          app.model2.G0_2.a(
            pagerState, a2.h_2.b(modifierCompanion, pagerRef, pagerConstraints), null, null, 0, 0.0f, null, null,
            false, null, null, null,
            V0.g_2.b(-2081856607, PageContentLambda(pages, 2), composerImpl), composerImpl, 0, 8188,
          )

          // Bottom row with page indicator and button
          val rowPadding = androidx.compose.foundation.layout.a_2.m(modifierCompanion, Dimens.horizontalPadding, 0.0f, 2)
          composerImpl.U(-436271182)
          var rowConstraintsValue = composerImpl.J()
          // IndicatorRowConstraints.INSTANCE depends on no input, so it is stored once with no
          // change check.
          if (rowConstraintsValue == empty) {
            rowConstraintsValue = IndicatorRowConstraints.INSTANCE
            composerImpl.f0(rowConstraintsValue)
          }
          val rowConstraints = rowConstraintsValue as Function1<*, *>
          composerImpl.o(false)
          val rowModifier = a2.h_2.b(rowPadding, bottomRowRef, rowConstraints)
          val verticalAlignment: Z0.h_2 = Z0.b_2.k
          val rowPolicy: t0.n0_2 = t0.m0_2.b(t0.i_2.a, verticalAlignment, composerImpl, 48)
          val rowKeyHash = composerImpl.P
          val rowLocals: N0.B0_2 = composerImpl.l()
          val materializedRow: Z0.r_2 = Z0.a_2.d(composerImpl, rowModifier)
          val rowFactory: y1.j = y1.k.b
          composerImpl.Y()
          if (composerImpl.O) {
            composerImpl.k(rowFactory)
          } else {
            composerImpl.i0()
          }
          N0.P1_2.b(composerImpl, rowPolicy, y1.k.g)
          N0.P1_2.b(composerImpl, rowLocals, y1.k.f)
          val setRowKeyHash: y1.i_2 = y1.k.j_3
          if (composerImpl.O || composerImpl.J() != rowKeyHash) {
            f.f_2.q(rowKeyHash, composerImpl, rowKeyHash, setRowKeyHash)
          }
          N0.P1_2.b(composerImpl, materializedRow, y1.k.d)
          val rowScope = t0.p0_2.a
          val pageTotal = pages.size
          val currentPage = pagerState.j()
          val localContext: N0.L1_2 = AndroidCompositionLocals_androidKt.b
          val context = composerImpl.j(localContext) as Context
          val colorResources = D1.a_2.a
          // The indicator is drawn from the page count and pagerState.j(); both colors come from
          // resources through the Context read from AndroidCompositionLocals_androidKt.b.
          rj.c_2.g(
            pageTotal,
            currentPage,
            colorResources.a(context, 2131100435),
            colorResources.a(composerImpl.j(localContext) as Context, 2131100789),
            modifierCompanion,
            composerImpl,
            24576,
          )
          t0.b_2.b(composerImpl, rowScope.a(modifierCompanion, 1.0f))
          val buttonText: String
          // The label switches on the last page. With 3 pages, pagerState.j() == 2 loads string
          // 2131886426, while 0 or 1 loads 2131886428.
          if (pagerState.j() == pages.size - 1) {
            composerImpl.U(766522443)
            buttonText = a.a_2.N(2131886426, composerImpl)
            composerImpl.o(false)
          } else {
            composerImpl.U(-2007541112)
            buttonText = a.a_2.N(2131886428, composerImpl)
            composerImpl.o(false)
          }
          val mediumSpacing = Dimens.spacingMedium
          val buttonPadding = t0.g0_2(largeSpacing, mediumSpacing, largeSpacing, mediumSpacing)
          composerImpl.U(766532277)
          // Boolean or does not short-circuit, so all four change checks run on every pass, even
          // when the first one already reports a change.
          val nextChanged = composerImpl.f(pagerState) or composerImpl.h(pages) or
            composerImpl.f(onFinished) or composerImpl.h(coroutineScope)
          var nextClickValue = composerImpl.J()
          if (nextChanged || nextClickValue == empty) {
            nextClickValue = NextClickLambda(pagerState, pages, onFinished, coroutineScope)
            composerImpl.f0(nextClickValue)
          }
          val onNextClick = nextClickValue as Function0<*>
          composerImpl.o(false)
          AppButtons.primaryButton(null, buttonText, true, buttonPadding, onNextClick, composerImpl, 3072, 5)
          composerImpl.o(true)
          composerImpl.o(false)
          // helperScope is scope itself; if scope.b now differs from the value read before e(),
          // third is passed to N0.S_2.h.
          if (helperScope.b != previousHelpersHash) {
            N0.S_2.h(third as Function0<*>, composerImpl)
          }
        }
      }
      3 -> {
        val datadogContext = p1 as w5.a_2
        val eventBatchWriter = p2 as v5.a_2
        val logger = first as Y4.b_2
        val eventFactory: com.google.android.gms.internal.measurement.K1_2 = logger.d
        // The thread name is read when invoke runs, so it names the thread that calls this lambda,
        // not the one that built it.
        val threadName = Thread.currentThread().name
        val tags = emptySet<Any>()
        val timestamp = fourth as Long
        // Message, attributes, timestamp and the last string come from second, third, fourth and
        // fifth; tags are always an empty set.
        val event: c5.i_2 = eventFactory.B(
          2, second as String, null, third as LinkedHashMap<*, *>, tags, timestamp, threadName,
          datadogContext, fifth as String, false, true, null, null,
        )
        // The built event is written through logger.b, using the writer passed as p2.
        logger.b.h(eventBatchWriter, event)
      }
      4 -> {
        val composer = p1 as N0.l_2
        if ((3 and (p2 as Number).toInt()) == 2 && (composer as N0.m_2).A()) {
          composer.O()
        } else {
          val composerImpl = composer as N0.m_2
          val backStackEntry = first as i3.l_2
          val entryChanged = composerImpl.h(backStackEntry)
          val destination = second as j3.n_2
          // or evaluates both sides, so f(destination) runs even when the entry already changed.
          val changed = entryChanged or composerImpl.f(destination)
          var effectValue = composerImpl.J()
          // The effect is rebuilt when the back stack entry or the destination changed, and
          // N0.S_2.c then gets it with backStackEntry.
          if (changed || effectValue == empty) {
            val entryList = fourth as X0.v_2
            effectValue = B0.p_2(12, entryList, backStackEntry, destination)
            composerImpl.f0(effectValue)
          }
          N0.S_2.c(backStackEntry, effectValue as Function1<*, *>, composerImpl)
          val navigator = fifth as j3.m_2
          val content: V0.f_2 = V0.g_2.b(-497631156, F0.M_2(10, navigator, backStackEntry), composerImpl)
          B.d_2.f(backStackEntry, third as W0.g_2, content, composerImpl, 384)
        }
      }
      else -> {
        val datadogContext = p1 as w5.a_2
        val eventBatchWriter = p2 as v5.a_2
        val rumFeature = first as viewevent.M_2
        // Each call gets a new random id, so repeated invocations with identical fields still
        // produce separate actions.
        val actionId = UUID.randomUUID().toString()
        // All four counters start at 0.
        val actions = q5.p_2(0L)
        val errors = q5.i_2(0L)
        val longTasks = q5.s_2(0L)
        val resources = q5.w_2(0L)
        val loadingTime: Long? = (second as j5.j).h
        val action = q5.a_2(6, actionId, loadingTime, null, null, actions, errors, longTasks, resources)
        val rumContext = third as h5.a_2
        val viewId = rumContext.d
        // A null view id or url becomes an empty string; viewName is passed through as is, null
        // included.
        val viewIdOrEmpty = viewId ?: ""
        val viewUrl = rumContext.f
        val viewUrlOrEmpty = viewUrl ?: ""
        val viewName = rumContext.e
        val view = app.model2.B_2(viewIdOrEmpty, null, viewUrlOrEmpty, viewName, null)
        val userInfo: w5.g_2 = datadogContext.l
        val user: app.model2.A_2?
        if (userInfo.a()) {
          val extraInfo = LinkedHashMap(userInfo.d)
          val email = userInfo.c
          val id = userInfo.a
          val name = userInfo.b
          user = app.model2.A_2(id, name, email, extraInfo)
        } else {
          user = null
        }
        val applicationId = rumContext.a
        val application = q5.d_2(applicationId)
        val hasReplay = false
        val sessionId = rumContext.b
        // hasReplay is always false here.
        val session = q5.c_2(sessionId, 1, hasReplay)
        val source = F3.x_2.O(datadogContext.f)
        val deviceInfo: w5.b_2 = datadogContext.k
        val osVersion = deviceInfo.h
        val osMajorVersion = deviceInfo.g
        val osName = deviceInfo.f
        val os = q5.t_2(osName, osVersion, osMajorVersion)
        val deviceType = F3.x_2.K(deviceInfo.d)
        val deviceBrand = deviceInfo.b
        val deviceArchitecture = deviceInfo.i
        val deviceName = deviceInfo.a
        val deviceModel = deviceInfo.c
        val device = q5.n_2(deviceType, deviceName, deviceModel, deviceBrand, deviceArchitecture)
        val featureContext = fourth as ConcurrentHashMap<*, *>
        val context = q5.h_2(featureContext)
        val plan = q5.u_2.PLAN_1
        val sessionInfo = q5.m_2(plan)
        val dd = q5.j(sessionInfo, null, null)
        val connectivity: q5.g_2 = F3.x_2.J(datadogContext.j)
        val timestamp = rumFeature.q
        val service = datadogContext.b
        val version = datadogContext.d
        // The timestamp comes from rumFeature.q, and service and version come from the context
        // passed as p1; the event is then written through fifth with the writer from p2.
        val event = app.model2.D_2(
          timestamp, application, service, version, session, source, view, user, connectivity,
          null, null, null, os, device, dd, context, action,
        )
        (fifth as B5.f_2).h(eventBatchWriter, event)
      }
    }
    // Every branch returns Unit, including the skip paths that only call O().
    return Unit
  }
}
