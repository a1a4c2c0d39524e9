/*
 * Runs one of many small callbacks chosen by kind. Each branch casts the captured first and
 * second, and sometimes the argument p1, to the types it expects, so a kind paired with the wrong
 * values fails with ClassCastException. Several branches make a change and then return a B0.V0_2
 * built from an integer tag and the same objects; others return Unit, a j3.r_2 or a computed
 * value. Every kind outside 0 to 28, negatives included, takes the final branch.
 */
package album.details.ui

import android.content.Context
import android.os.CancellationSignal
import android.view.MotionEvent
import android.view.View
import java.util.concurrent.CancellationException
import N0.*
import g1.*
import K0.*
import f1.*
import m0.*

class MultiCaseLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0 and 1 behave the same: p1 indexes into second, and that element is passed to
        // first; an out-of-range index throws.
        0, 1 -> (first as Function1<Any?, Any?>)((second as List<*>)[(p1 as Number).toInt()])
        2 -> {
            (first as Y1.v_2).setPositionProvider(second as Y1.y_2)
            (first as Y1.v_2).o()
            Y1.g_2()
        }

        3 -> (first as Function1<Any?, Any?>)(
            (second as ji.b_2<*>).get((p1 as Number).toInt())
        )

        // Kinds 4 and 5 make the same call with p1 as the receiver, and differ only in reading n
        // from a g1.o_2 or y from a g1.T_2.
        4 -> w1.W_2.i(p1 as w1.W_2, first as w1.X_2, 0, 0, (second as g1.o_2).n, 4)
        5 -> w1.W_2.i(p1 as w1.W_2, first as w1.X_2, 0, 0, (second as g1.T_2).y, 4)
        6 -> {
            val options = p1 as i3.O_2
            options.a.g = 0
            options.a.h = 0
            if (first as i3.D_2 is i3.G_2) {
                val controller = second as i3.K_2
                // Only pop up when the target is not already part of the current destination's parent
                var inHierarchy = false
                // When controller.h() returns null, the comparison is against null, so only a null
                // destination counts as a match.
                for (destination in i3.A_2.b(first as i3.D_2)) {
                    if (destination == controller.h()?.b) {
                        inHierarchy = true
                        break
                    }
                }
                if (!inHierarchy) {
                    options.d = Pi.d_2.t(controller.j()).f_3
                    options.e = false
                    options.e = false
                    options.f = true
                }
            }
            Unit
        }

        7 -> {
            val controller = first as i3.K_2
            val owner = second as androidx.lifecycle.w_2
            // For the same owner nothing changes. Otherwise s goes to c on the old lifecycle
            // (skipped when o is null) before o is replaced; replacing o first would send both
            // calls to the new lifecycle.
            if (owner != controller.o) {
                controller.o?.lifecycle?.c(controller.s)
                controller.o = owner
                owner.lifecycle.a(controller.s)
            }
            j3.r_2(0)
        }

        // Only builds tag 4. Kinds 11, 13, 14, 15, 27, 28 and the default branch build tags 5 to
        // 11, in that order.
        8 -> B0.V0_2(4, first as N0.K1_2<*>, second as j3.i_2)

        9 -> {
            val scope = p1 as w1.W_2
            val transitionProgress = ((second as m0.u_2).c as N0.q1_2).i()
            val composable = first as w1.X_2
            val origin = Q7.u0_2.g(0, 0)
            w1.W_2.a(scope, composable)
            composable.k0(U1.h_2.d(origin, composable.e), transitionProgress, null)
            Unit
        }

        10 -> {
            val segment = p1 as n0.x0_2<*>
            val key = first as m0.n_2
            val fromPos = (key.e.c(segment.a()) as N0.K1_2<*>?)?.let { (it.value as U1.j).a } ?: 0L
            // An end missing from key.e counts as 0L. A null second.b.value, or a null result from
            // its function, yields n0.f_2.j(0f, 0f, null, 7).
            val toPos = (key.e.c(segment.c()) as N0.K1_2<*>?)?.let { (it.value as U1.j).a } ?: 0L
            ((second as m0.l_2).b.value as m0.U_2?)
                ?.let { it.a.invoke(U1.j(fromPos), U1.j(toPos)) as n0.D_2? }
                ?: n0.f_2.j(0f, 0f, null, 7)
        }

        11 -> {
            val node = first as n0.O_2
            node.a.c(second as n0.K_2)
            node.b.value = true
            B0.V0_2(5, node, second as n0.K_2)
        }

        12 -> {
            oi.G_2.o(
                first as oi.C_2,
                null,
                oi.E_2.UNDISPATCHED,
                n0.A0_2(second as n0.B0_2, null),
                1
            )
            j3.r_2(1)
        }

        // Kinds 13 and 15 first add second to first.j or first.i; kind 14 only builds its tag.
        13 -> {
            (first as n0.B0_2).j.add(second as n0.B0_2)
            B0.V0_2(6, first as n0.B0_2, second as n0.B0_2)
        }

        14 -> B0.V0_2(7, first as n0.B0_2, second as n0.w0_2)

        15 -> {
            (first as n0.B0_2).i.add(second as n0.z0_2)
            B0.V0_2(8, first as n0.B0_2, second as n0.z0_2)
        }

        16 -> {
            val cause = p1 as Throwable?
            val future = first as Z1.i_2
            // A null cause passes second.N() to b, a CancellationException calls c(), and any
            // other throwable goes to d; the cancellation test must come first because that
            // exception is also a Throwable.
            if (cause != null) {
                if (cause is CancellationException) {
                    future.c()
                } else {
                    future.d(cause)
                }
            } else {
                future.b((second as oi.K_2).N())
            }
            Unit
        }

        17 -> {
            val drawScope = p1 as y1.J_2
            drawScope.a()
            i1.d_2.Y(drawScope, (first as g1.G_2).a, second as g1.U_2, 0f, null, 60)
            Unit
        }

        18 -> {
            val drawScope = p1 as y1.J_2
            drawScope.a()
            i1.d_2.Y(drawScope, first as g1.i_2, second as g1.U_2, 0f, null, 60)
            Unit
        }

        19 -> {
            (first as s0.k).b(second as s0.j)
            Unit
        }

        20 -> {
            (first as q0.b_2).a.m(second as q0.i_2)
            Unit
        }

        21 -> {
            val placeable = p1 as s1.t_2
            val layer = first as B6.l_2
            t1.c_2.a(layer, placeable)
            val node = second as q0.O_2
            val halfDp = (y1.g_2.f(node, z1.l0_2.q) as z1.U0_2).a()
            val topLeft = layer.e(n6.a_2.m(halfDp, halfDp))
            layer.f()
            // A NaN coordinate of topLeft is replaced by 0f before w_2 is built; when t is null,
            // nothing is passed on.
            val renderer = node.t
            (renderer?.n(
                q0.w_2(
                    n6.a_2.m(
                        if (java.lang.Float.isNaN(U1.o_2.b(topLeft))) 0f else U1.o_2.b(topLeft),
                        if (!java.lang.Float.isNaN(U1.o_2.c(topLeft))) U1.o_2.c(topLeft) else 0f
                    )
                )
            ))
            Unit
        }

        22 -> {
            val delta = (p1 as q0.u_2).a
            val scrollable = second as q0.U_2
            // scrollableDelta is -1f when C is true, else 1f; Vertical takes f of the combined
            // value, and other orientations take e.
            val scrollableDelta: Float = if (scrollable.C) -1f else 1f
            val velocity = f1.c_2.j(scrollableDelta, delta)
            val offset = if (scrollable.y == q0.Z_2.Vertical) {
                f1.c_2.f(velocity)
            } else {
                f1.c_2.e(velocity)
            }
            val callback = first as K0.F2_2
            // Tag 0 hands offset to the G2_2; any other tag passes it to node.r, stores the result
            // in state.j and sets state.k_3 to 0f.
            when (callback.a) {
                0 -> (callback.b as K0.G2_2).a(offset)
                else -> {
                    val node = callback.b as N3.v_2
                    val controller = node.n as L0.v_2
                    val consumed = node.r(offset)
                    val state = controller.a
                    (state.j as N0.q1_2).j(consumed)
                    (state.k_3 as N0.q1_2).j(0f)
                }
            }
            Unit
        }

        23 -> {
            val velocity = (p1 as q0.u_2).a
            val velocity2 = if ((second as q0.G0_2).d == q0.Z_2.Horizontal) {
                f1.c_2.a(velocity, 0f, 0f, 1)
            } else {
                f1.c_2.a(velocity, 0f, 0f, 2)
            }
            val velocity3 = (first as q0.D0_2).a
            // g is set to 1 before either path, and the joystick path runs only when b is non-null
            // and a.d() or a.a() is true.
            velocity3.g = 1
            val joystick = velocity3.b
            if (joystick != null && (velocity3.a.d() || velocity3.a.a())) {
                joystick.c(velocity2, velocity3.g, velocity3.j)
            } else {
                q0.G0_2.a(velocity3, velocity3.h, velocity2, 1)
            }
            Unit
        }

        24 -> {
            val easing = first as q0.i1_2
            // e is cleared before second runs, so a reentrant call sees 0f; with e = 2.5f, the
            // callback receives 2.5f and e stays 0f unless the callback sets it.
            val start = easing.e
            easing.e = 0f
            (second as Function1<Float, Any?>)(start)
            Unit
        }

        25 -> {
            val ev = p1 as MotionEvent
            val touch = second as s1.x_2
            // A null touch.a throws UninitializedPropertyAccessException for every action; only
            // ACTION_DOWN writes first.b, storing 2 when the handler returns true and 3 when it
            // returns false.
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    (touch.a
                        ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized"))
                        .invoke(ev)
                        .let { dispatched ->
                            (first as B3.H_2).b = when (dispatched as Boolean) {
                                false -> 3
                                else -> 2
                            }
                        }
                }

                else -> (touch.a
                    ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized"))
                    .invoke(ev)
            }
            Unit
        }

        26 -> {
            (first as CancellationSignal).cancel()
            (second as oi.A0_2).a(null)
            Unit
        }

        27 -> {
            val attachment = first as t0.w0_2
            val host = second as View
            // t counts calls: only a call that finds t at 0 wires callback into host, and
            // requestApplyInsets runs only if host is already attached; two calls take t from 0 to
            // 2 with one wiring.
            if (attachment.t == 0) {
                val callback = attachment.u
                F2.P_2.u(host, callback)
                if (host.isAttachedToWindow) host.requestApplyInsets()
                host.addOnAttachStateChangeListener(callback)
                F2.b0_2.n(host, callback)
            }
            attachment.t += 1
            B0.V0_2(9, attachment, host)
        }

        28 -> {
            val holder = first as w0.l0_2
            holder.c.remove(second)
            B0.V0_2(10, holder, second)
        }

        else -> {
            val context = first as Context
            // Callbacks are registered on the application context, while tag 11 keeps the context
            // that was passed in.
            val application = context.applicationContext
            val callbacks = second as z1.N_2
            application.registerComponentCallbacks(callbacks)
            B0.V0_2(11, context, callbacks)
        }
    }
}
