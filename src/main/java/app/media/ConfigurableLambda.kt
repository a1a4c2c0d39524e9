/*
 * Holds one Float and two objects and runs one of three bodies on its argument, with the kind
 * fixed by whichever constructor was used. Kind 0 draws a path with paint, kind 1 places a child
 * at an offset, and kind 2 advances a per-frame state and reports each change to a callback.
 */
package app.media

import K0.w3_2
import kotlin.math.roundToLong
import g1.*
import K0.*

 class ConfigurableLambda private constructor(val kind: Int, val value: Float, val receiver: Any?, val callback: Any?) : (Any?) -> Any?
{
    constructor(value: Float, path: g1.g_2?, paint: g1.m_2?) : this(0, value, path, paint)

    constructor(state: q0.i1_2?, value: Float, callback: Function1<Float, *>?) : this(2, value, state, callback)

    constructor(placeable: w1.X_2?, holder: w3_2?, value: Float) : this(1, value, placeable, holder)

    override fun invoke(p1: Any?): Any? = when (kind)
    {
        // Draws shifted by value and rotated by 45 degrees, then restores the canvas.
        0 -> { val scope = p1 as y1.J_2
               scope.a()
               val offset = value; val path = receiver as g1.g_2?; val paint = callback as g1.m_2?
               val canvasScope = scope.a_4; val drawContext = canvasScope.b; val previousSize = drawContext.u(); drawContext.j().m()
               try { val transform = drawContext.b as com.google.android.material.datepicker.h_2
                     transform.P(offset, 0F)
                     transform.M(45F, 0L)
                     canvasScope.e(path, paint) }
               finally { F3.e_2.q(drawContext, previousSize) }
               Unit }
        1 -> { val scope = p1 as w1.W_2
               val animation = (callback as w3_2).r
               // A non-null r overrides value, and toInt truncates the Float, so 12.7 places the
               // child at 12.
               val offset = (if (animation != null) (animation.e() as Number).toFloat() else value).toInt()
               w1.W_2.f(scope, receiver as w1.X_2?, offset, 0)
               Unit }
        else -> { val frameTime = (p1 as Number).toLong()
                  val state = receiver as q0.i1_2
                  // Long.MIN_VALUE marks that no frame has been seen yet; setting b to frameTime
                  // makes the first elapsed time 0.
                  if (state.b == Long.MIN_VALUE) state.b = frameTime
                  val current = state.e
                  val vector = n0.o_2(current)
                  val speed = value
                  val zero = q0.i1_2.f
                  // A speed of 0 takes the c path instead of dividing by zero; otherwise elapsed
                  // time is divided by speed and rounded, so 16000000 over 2 gives 8000000.
                  val playTime = if (speed == 0F) state.a.c(n0.o_2(current), zero, state.c)
                                 else ((frameTime - state.b) / speed).roundToLong()
                  val newValue = (state.a.f(playTime, vector, zero, state.c) as n0.o_2).a
                  state.c = state.a.p(playTime, vector, zero, state.c) as n0.o_2
                  state.b = frameTime
                  // delta is the old e minus newValue, so it must be taken before e is
                  // overwritten; for example, e 10 and newValue 7 send 3 to the callback.
                  val delta = state.e - newValue
                  state.e = newValue
                  (callback as Function1<Float, *>).invoke(delta)
                  Unit }
    }
}
