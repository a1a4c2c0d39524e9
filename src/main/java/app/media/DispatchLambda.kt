/*
 * Runs one of many two-argument bodies chosen by the integer kind, with first, second and third
 * holding the values that body works on. Most kinds treat p1 as a composer and call a composable
 * function with the stored values, in some cases skipping the work when the flags in p2 allow it.
 * Kind 8 starts an animation from a float, kind 10 builds a telemetry event and hands it to a
 * writer, kind 11 computes grid cell sizes and positions, and every kind above 14 uploads a batch
 * and releases a latch. Each branch casts the stored values to its own types, so values of the
 * wrong type for the chosen kind fail with ClassCastException only when invoke runs.
 */
package app.media

import K0.N2_2
import K0.O1_2
import K0.T1_2
import N0.P1_2
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Lambda
import N0.*
import Z0.*
import g1.*
import K0.*
import f1.*

/**
 * Several two-argument lambdas merged into one class; [kind] selects the body that runs.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Builds kind 12 with the modifier first, the measure policy second and the content third,
    // which is the order branch 12 reads them in; flags is not stored.
    constructor(modifier: Z0.r_2, content: V0.f_2, measurePolicy: w1.K_2, flags: Int) : this(
        12,
        modifier,
        measurePolicy,
        content
    )

    // Builds kind 6 with the modifier as first and the function as second; branch 6 reads second
    // as the function and first as the modifier.
    constructor(
        function: Function1<*, *>,
        modifier: Z0.r_2,
        composeParams: X1.a_2,
        flags: Int
    ) : this(6, modifier, function, composeParams)

    // Takes the kind from the caller and stores the function as third, so the chosen branch must
    // read its callback from third.
    constructor(first: Any?, second: Any?, function: Function<*>, flags: Int, kind: Int) : this(
        kind,
        first,
        second,
        function
    )

    // p1 and p2 mean different things per kind: a composer and change flags for the composable
    // kinds, a float for kind 8, a context and a writer for kind 10, density and constraints for
    // kind 11, and a batch id and reader for the default branch.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read once before the switch because kinds 2, 9 and 11 start modifier chains from this
        // companion value.
        val modifierCompanion = Z0.o_2.a
        return when (kind) {
            0 -> {
                val composer = p1 as N0.l_2
                // The changed flags come from a fixed constant here, not from p2, so the incoming
                // p2 is ignored by this kind.
                val changed = N0.M0_2.a(385)
                i0_2.b(first as Z0.r_2, second as F0.Q_2, third as V0.f_2, composer, changed)
                Unit
            }

            1 -> {
                val composer = p1 as N0.l_2
                // When the low two bits of p2 equal 2 and A() returns true, only O() runs and the
                // body is skipped; any other flag value, for example 0 or 1, always runs the body.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as N0.m_2).A()) {
                    (composer as N0.m_2).O()
                } else {
                    // Unwraps the current value held by first, takes its field a and converts it
                    // in two steps to build the value passed as the first argument of N0.z.a
                    // below.
                    val provided = G0.z.a.b(g1.v_2.e(((first as N0.q0_2).getValue() as g1.v_2).a))
                    N0.z.a(
                        provided,
                        V0.g_2.b(
                            -1699085201,
                            G0.n_2(second as t0.f0_2, third as V0.f_2, 1),
                            composer
                        ),
                        composer,
                        56
                    )
                }
                Unit
            }

            2 -> {
                val composer = p1 as N0.l_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as N0.m_2).A()) {
                    (composer as N0.m_2).O()
                } else {
                    val withBorder = androidx.compose.ui.layout.a_2.c(modifierCompanion, "border")
                    // n is read from the current value of first each time the lambda runs, so a
                    // new value is picked up on the next invocation.
                    val n = ((first as N0.q0_2).getValue() as f1.f_2).a
                    G0.h0_2.a
                    val indicatorLambda = G0.g0_2(second as t0.g0_2, 0, n)
                    val drawModifier = androidx.compose.ui.draw.a_2.c(withBorder, indicatorLambda)
                    // Alignment comes from Z0.b_2.a with the boolean set to true and is written
                    // into the node as a property below.
                    val alignment = t0.n_2.e(Z0.b_2.a, true)
                    val composerImpl = composer as N0.m_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.l()
                    val materialized = Z0.a_2.d(composer, drawModifier)
                    val constructor = y1.k.b
                    // The steps from here to the two o(...) calls must stay in this order: start
                    // the node, create or reuse it, set its properties, run the content, then
                    // close the groups.
                    composerImpl.Y()
                    // When O is set, a new node is created through k with the constructor;
                    // otherwise i0() is called on the existing node.
                    if (composerImpl.O) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    P1_2.b(composer, alignment, y1.k.g)
                    P1_2.b(composer, localMap, y1.k.f)
                    val setCompositeKeyHash = y1.k.j_3
                    // The key hash is written only for a new node or when J() differs from the
                    // hash read at the start, which avoids rewriting an unchanged value.
                    if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
                        f.f_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    P1_2.b(composer, materialized, y1.k.d)
                    // third may be null for this kind; each path opens a group with its own key,
                    // and the content runs only when one is given.
                    val content = third as V0.f_2?
                    if (content == null) {
                        composerImpl.U(719996434)
                    } else {
                        composerImpl.U(-392416305)
                        content.invoke(composer, 0)
                    }
                    // The first o(false) closes the group opened by U in either path and the
                    // following o(true) closes the node, so removing either leaves the nesting
                    // unbalanced.
                    composerImpl.o(false)
                    composerImpl.o(true)
                }
                Unit
            }

            3 -> {
                val composer = p1 as N0.l_2
                val changed = N0.M0_2.a(391)
                T1_2.k(first as N2_2, second as Z0.o_2, third as V0.f_2, composer, changed)
                Unit
            }

            4 -> {
                val composer = p1 as N0.l_2
                val changed = N0.M0_2.a(1)
                Pi.d_2.j(
                    first as androidx.lifecycle.w_2,
                    second as Function1<*, *>,
                    third as Function0<*>,
                    composer,
                    changed
                )
                Unit
            }

            5 -> {
                val composer = p1 as N0.l_2
                // Uses the same p2 bit test as kind 1 before formatting the string.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as N0.m_2).A()) {
                    (composer as N0.m_2).O()
                } else {
                    // A copy of the full length, so c receives every format argument that
                    // third holds.
                    val formatArgs = Arrays.copyOf(third as Array<Any?>, (third as Array<Any?>).size)
                    // first and second are passed as strings and the copied array is spread as the
                    // trailing format arguments.
                    T1.a_2.c(first as String, second as String, composer, *formatArgs)
                }
                Unit
            }

            6 -> {
                val composer = p1 as N0.l_2
                val changed = N0.M0_2.a(1)
                androidx.compose.ui.viewinterop.a_2.b(
                    second as Function1<*, *>,
                    first as Z0.r_2,
                    third as X1.a_2,
                    composer,
                    changed
                )
                Unit
            }

            7 -> {
                val composer = p1 as N0.l_2
                val changed = N0.M0_2.a(385)
                B.d_2.f(first as i3.l_2, second as W0.g_2, third as V0.f_2, composer, changed)
                Unit
            }

            8 -> {
                // p1 is converted from any Number to a float, so an Int or Double also works; p2
                // is not used.
                val floatValue = (p1 as Number).toFloat()
                val animation = j3.t_2(floatValue, second as n0.i0_2, third as i3.l_2, null)
                // The animation built from the float, second and third is handed to G_2.o together
                // with first; the two nulls and the 3 are passed unchanged.
                oi.G_2.o(first as oi.C_2, null, null, animation, 3)
                Unit
            }

            9 -> {
                val composer = p1 as N0.l_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as N0.m_2).A()) {
                    (composer as N0.m_2).O()
                } else {
                    (first as N0.q0_2).setValue(Unit)
                    val layoutScope = second as a2.h_2
                    // The value of b is saved before the content runs so the check at the end of
                    // this branch can compare it.
                    val helpersHashCode = layoutScope.b
                    layoutScope.e()
                    val composerImpl = composer as N0.m_2
                    composerImpl.U(2012484987)
                    // Both c() calls create refs from the same object, giving one ref for the logo
                    // and one for the indicator.
                    val refs = layoutScope.d().b as a2.h_2
                    val logoRef = refs.c()
                    val indicatorRef = refs.c()
                    val sizedModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 128)
                    composerImpl.U(1727490967)
                    // J() reads the stored slot; if it holds the sentinel from N0.l_2.a_2.a, a
                    // fresh value is stored with f0, so later runs reuse the stored value instead
                    // of creating a new one.
                    var rememberedValue: Any? = composerImpl.J()
                    val empty = N0.l_2.a_2.a
                    if (rememberedValue === empty) {
                        rememberedValue = jh.b_2.a
                        composerImpl.f0(rememberedValue)
                    }
                    val constrainLogo = rememberedValue as Function1<*, *>
                    composerImpl.o(false)
                    val logoModifier = a2.h_2.b(sizedModifier, logoRef, constrainLogo)
                    Q7.u0_2.f(
                        Q7.u0_2.d0(2131230980, 0, composerImpl),
                        "logo", logoModifier, null, null, 0.0f, null, composerImpl, 48, 120
                    )

                    composerImpl.U(1727504356)
                    // Unlike the logo slot, this one is also rebuilt when f(logoRef) returns true,
                    // so the indicator callback follows a changed logo ref.
                    val changed = composerImpl.f(logoRef)
                    var rememberedIndicator: Any? = composerImpl.J()
                    if (changed || rememberedIndicator === empty) {
                        rememberedIndicator = Lg.o_2(logoRef, 1)
                        composerImpl.f0(rememberedIndicator)
                    }
                    val constrainIndicator = rememberedIndicator as Function1<*, *>
                    composerImpl.o(false)

                    O1_2.a(
                        a2.h_2.b(modifierCompanion, indicatorRef, constrainIndicator),
                        Ea.a_2.z, 0.0f, 0L, 0, 0.0f, composerImpl,
                        0, 60
                    )
                    // Closes the group opened by U(2012484987) before the final check.
                    composerImpl.o(false)

                    // Helpers changed while composing: run the given callback as a side effect.
                    if (layoutScope.b != helpersHashCode) {
                        N0.S_2.h(third as Function0<*>, composerImpl)
                    }
                }
                Unit
            }

            10 -> {
                val datadogContext = p1 as w5.a_2
                val eventBatchWriter = p2 as v5.a_2
                val eventConfig = first as j5.t_2
                // The timestamp is the sum of two stored values; for example 1000 plus an offset
                // of 50 gives 1050.
                val timestamp = eventConfig.l.a + datadogContext.h.d
                // typeOrdinal selects the event kind: 0 builds a plain telemetry event, 1 an error
                // event, 2 a configuration event, and 3 only sets a flag and writes nothing.
                val typeOrdinal = u.t_2.m(eventConfig.g)
                val target = v5.e_2.USER
                val eventMapper = second as D.p0_2
                val source = datadogContext.f
                val event: Any? = when (typeOrdinal) {
                    0 -> {
                        val commonProperties = D.p0_2.f(datadogContext)
                        val dd = u8.b_2(16)
                        // Looks for the source entry whose mapped name equals the context source;
                        // when none matches, first throws and the catch logs the unknown source
                        // with the exception and falls back to 0.
                        val sourceType = try {
                            u.t_2.p(5).first { p4.g_2.b(it) == source }
                        } catch (e: NoSuchElementException) {
                            U4.b_2.a.t(
                                5, target,
                                String.format(Locale.US, "You are using an unknown source %s for your events", source),
                                e
                            )
                            0
                        }
                        // 0 is replaced by 1, so an unknown source is sent as entry 1; any matched
                        // value above 0 passes through unchanged.
                        val sourceValue = if (sourceType == 0) 1 else sourceType
                        val application = t5.i_2(commonProperties.a)
                        val session = t5.j(commonProperties.b)
                        val viewId = commonProperties.d
                        // A null view id or action id gives a null view or action, so those parts
                        // are left out of the event instead of failing.
                        val view = if (viewId == null) null else t5.l_2(viewId)
                        val actionId = commonProperties.g
                        val action = if (actionId == null) null else t5.h_2(actionId)
                        val telemetry = t5.k(eventConfig.h)
                        t5.m_2(
                            dd, timestamp, "dd-sdk-android", sourceValue, datadogContext.g,
                            application, session, view, action, null, telemetry
                        )
                    }

                    1 -> D.p0_2.b(
                        eventMapper,
                        datadogContext,
                        timestamp,
                        eventConfig.h,
                        eventConfig.i,
                        eventConfig.j
                    )

                    2 -> {
                        val configuration = eventConfig.k
                        // A missing configuration is reported as an error event carrying this
                        // message rather than being dropped.
                        if (configuration == null) {
                            D.p0_2.b(
                                eventMapper,
                                datadogContext,
                                timestamp,
                                "Trying to send configuration event with null config",
                                null,
                                null
                            )
                        } else {
                            val rumConfig = configuration.e
                            val viewTrackingStrategy = rumConfig?.h
                            val trackingStrategyType = if (viewTrackingStrategy is r5.e_2) {
                                1
                            } else if (viewTrackingStrategy is r5.i_2) {
                                2
                            } else {
                                0
                            }
                            val commonProperties = D.p0_2.f(datadogContext)
                            val dd = tb.m_2(16)
                            val sourceType = try {
                                // Same lookup as the plain event but matched with p4.g_2.a instead
                                // of p4.g_2.b.
                                u.t_2.p(5).first { p4.g_2.a(it) == source }
                            } catch (e: NoSuchElementException) {
                                U4.b_2.a.t(
                                    5, target,
                                    String.format(
                                        Locale.US,
                                        "You are using an unknown source %s for your events",
                                        source
                                    ),
                                    e
                                )
                                0
                            }
                            val sourceValue = if (sourceType == 0) 1 else sourceType
                            val application = t5.b_2(commonProperties.a)
                            val session = t5.d_2(commonProperties.b)
                            val viewId = commonProperties.d
                            val view = if (viewId == null) null else t5.f_2(viewId)
                            val actionId = commonProperties.g
                            val action = if (actionId == null) null else t5.a_2(actionId)
                            // The sample rate is truncated to a whole number, so 12.5 becomes 12;
                            // every rumConfig-derived value stays null when rumConfig is null.
                            val sessionSampleRate: Long? = if (rumConfig == null) null else rumConfig.e.toLong()
                            // Whenever rumConfig exists this field is always 20, whatever the
                            // configuration holds.
                            val telemetrySampleRate: Long? = if (rumConfig == null) null else 20.0f.toLong()
                            val trueFlag: Boolean? = if (rumConfig == null) null else true
                            val falseFlag: Boolean? = if (rumConfig == null) null else false
                            val hasFirstFlag = rumConfig?.g != null
                            val hasConfigurationFlag = configuration.d != null
                            val hasSecondFlag = rumConfig?.i != null
                            val batchConfig = configuration.a
                            // A zero value is treated as not set and becomes null; any other value
                            // is converted through A4.a_2.
                            val batchSize: Long? = if (batchConfig != null && batchConfig.c != 0) {
                                A4.a_2.d(batchConfig.c)
                            } else {
                                null
                            }
                            val uploadFrequency: Long? = if (batchConfig != null && batchConfig.d != 0) {
                                A4.a_2.a(batchConfig.d)
                            } else {
                                null
                            }
                            val vitalsFrequency: Long? = if (rumConfig != null && rumConfig.k != 0) {
                                A4.a_2.c(rumConfig.k)
                            } else {
                                null
                            }
                            // This flag is the one set to true by kind 3, so a configuration event
                            // sent after a kind-3 call carries true here.
                            val mapperFlag = eventMapper.b
                            val configurationValues = t5.c_2(
                                sessionSampleRate, telemetrySampleRate, false, trueFlag,
                                hasFirstFlag, trackingStrategyType, falseFlag, vitalsFrequency,
                                hasConfigurationFlag, mapperFlag, hasSecondFlag, batchSize, uploadFrequency
                            )
                            val configurationEvent = t5.e_2(configurationValues)
                            t5.g_2(
                                dd, timestamp, sourceValue, datadogContext.g,
                                application, session, view, action, configurationEvent
                            )
                        }
                    }

                    3 -> {
                        // Sets the mapper flag and yields null, so nothing is written for this
                        // kind.
                        eventMapper.b = true
                        null
                    }

                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                // A null event, which only kind 3 produces, skips the write.
                if (event != null) {
                    (third as B5.f_2).h(eventBatchWriter, event)
                }
                Unit
            }

            11 -> {
                val density = p1 as U1.b_2
                val constraints = (p2 as U1.a_2).a
                // An unbounded width is rejected because the available width below is computed
                // from it.
                if (U1.a_2.h(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                val direction = U1.k.Ltr
                val contentPadding = first as t0.g0_2
                val startPadding = androidx.compose.foundation.layout.a_2.f(contentPadding, direction)
                // The left and right padding are added and then subtracted from the width; for
                // example, a width of 1080 with Q giving 96 for the padding leaves 984.
                val horizontalPadding =
                    androidx.compose.foundation.layout.a_2.e(contentPadding, direction) + startPadding
                val availableSize = U1.a_2.h(constraints) - density.Q(horizontalPadding)
                val arrangement = third as t0.Q_2
                val spacing = density.Q(0)
                // The cell sizes for the available width and zero spacing are collected into an
                // array whose length sets how many positions are computed.
                val sizes = Ph.f_2.G0((second as v0.c_2).a(density, availableSize, spacing))
                val positions = IntArray(sizes.size)
                // Fills positions in place, one entry per size, before both arrays are returned
                // together.
                arrangement.c(density, availableSize, sizes, direction, positions)
                v0.w_2(sizes, positions)
            }

            12 -> {
                val composer = p1 as N0.l_2
                val changed = N0.M0_2.a(49)
                w1.d0_2.a(first as Z0.r_2, third as V0.f_2, second as w1.K_2, composer, changed)
                Unit
            }

            // Same p2 bit test as kind 1, passing 0 as the changed flags instead of p2.
            13 -> {
                val composer = p1 as N0.l_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as N0.m_2).A()) {
                    (composer as N0.m_2).O()
                } else {
                    z1.l0_2.a(first as z1.t_2, second as z1.a0_2, third as V0.f_2, composer, 0)
                }
                Unit
            }

            // Same call as kind 13 but with first cast to y1.l0_2 and no skip test.
            14 -> {
                val composer = p1 as N0.l_2
                val changed = N0.M0_2.a(1)
                z1.l0_2.a(first as y1.l0_2, second as z1.a0_2, third as V0.f_2, composer, changed)
                Unit
            }

            else -> {
                // Any kind above 14 ends up here.
                val batchId = p1 as B5.a_2
                val batchReader = p2 as B5.d_2
                val latch = third as CountDownLatch
                val batchProcessor = batchReader.b
                try {
                    val events = (batchProcessor.d as N3.m_2).B(batchReader.c)
                    val metaFile = batchReader.a
                    // Metadata is read only when the meta file exists and passes rj.c_2.B;
                    // otherwise null is uploaded alongside the events.
                    val meta = if (metaFile != null && rj.c_2.B(metaFile)) {
                        (batchProcessor.e as J4.f_2).c(metaFile)
                    } else {
                        null
                    }
                    val uploader = first as z5.a_2
                    val context = second as w5.a_2
                    // The events, context and metadata are uploaded and the resulting status is
                    // wrapped with the uploader and recorded under the batch id.
                    val status = uploader.c.b(context, events, meta)
                    val batchResult = L0.a_2(status, uploader)
                    uploader.b.i(batchId, batchResult)
                } finally {
                    // Counting down in finally releases any thread waiting on the latch even when
                    // reading or uploading throws.
                    latch.countDown()
                }
                Unit
            }
        }
    }
}
