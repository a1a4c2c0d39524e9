/*
 * Holds one target and a kind and, when invoked with one argument, runs one of 29 bodies; kinds
 * above 27 fall into the last body. Each body casts target and the argument to the types it needs.
 * Several bodies copy values onto a g1.O_2 argument, and others format descriptor entries, filter
 * text lines, clamp a delta, or cancel, rename and list through platform objects. Results are Unit
 * unless a body returns a value, such as the clamped delta, a string, a Boolean or the filtered
 * line.
 */
package app.media

import K0.L2_2
import N0.K1_2
import android.os.CancellationSignal
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import java.io.File
import java.io.FileFilter
import N0.*
import g1.*
import K0.*

// kind selects which body runs; target is the value that body works on.
 class DispatchLambda2(val target: Any?, val kind: Int) : (Any?) -> Any?
{
    // Selects kind 10, so invoking reads an Int from values at the given index.
    constructor(values: Any?) : this(values as Array<*>?, 10)

    override fun invoke(p1: Any?): Any? = when (kind)
    {
        0 -> { val semantics = p1 as F1.j; val key = F0.B_2.c; val handle = k0_2.Cursor; val position = (target as F0.l_2).a()
               semantics.e(key, F0.A_2(handle, position, 2, true))
               Unit }
        1 -> { val matrix = (p1 as g1.F_2).a; val coordinates = target as w1.s_2
               // Nothing is applied when t() is false.
               if (coordinates.t()) w1.d0_2.h(coordinates).z(coordinates, matrix)
               Unit }
        2 -> { var delta = (p1 as Number).toFloat(); val position = target as f1_2; val newOffset = position.a() + delta
               val maximum = position.b
               // Keeps a() plus delta between 0 and b. For example, a() 80, b 100 and delta 30
               // give 110, so delta becomes 20, 100 is written through j and 20 is returned; a()
               // 10 with delta -25 returns -10.
               if (newOffset > (maximum as N0.q1_2).i()) delta = maximum.i() - position.a() else if (newOffset < 0F) delta = -position.a()
               val consumed = position.a() + delta; (position.a as N0.q1_2).j(consumed); delta }
        // Produces the f entry, a colon and a space, and then b() of the matching g entry.
        3 -> { val index = (p1 as Number).toInt(); val descriptor = target as Bi.h_2; "${descriptor.f[index]}: ${descriptor.g[index].b()}" }
        4 -> { val line = p1 as String
               var excluded = false
               val separator = gi.j.h0(line, ':', 0, 6)
               // Only text before the first colon is checked, and only when separator is above 0,
               // so a line starting with a colon is never excluded. Excluded lines return null,
               // and all others are returned unchanged.
               if (separator > 0) excluded = C4.c_2.b.contains(line.substring(0, separator))
               if (excluded) null else line }
        5 -> { (target as D0.F_2).a(p1 as N1.i_2); Unit }
        6 -> { val builder = p1 as Bi.a_2; val annotations = (target as Di.b0_2).b; builder.b = annotations; Unit }
        7 -> { val index = (p1 as Number).toInt(); val descriptor = target as Di.g0_2; "${descriptor.e[index]}: ${descriptor.k(index).b()}" }
        8 -> { val builder = p1 as Bi.a_2; val serializer = target as Di.u0_2
               Bi.a_2.a(builder, "first", serializer.a.d()); Bi.a_2.a(builder, "second", serializer.b.d()); Bi.a_2.a(builder, "third", serializer.c.d())
               Unit }
        // The signal is cancelled only for a non-null Throwable; a null argument does nothing.
        9 -> { if ((p1 as Throwable?) != null) (target as CancellationSignal).cancel()
               Unit }
        10 -> { val index = (p1 as Number).toInt()
                // A null element throws NullPointerException instead of returning null, and a
                // non-Int element fails the cast.
                val value = (target as Array<*>)[index] ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Int")
                value as Int }
        11 -> { F1.t_2.f(p1 as F1.j, (target as F1.g_2).a); Unit }
        // Always returns true after adding.
        12 -> { (p1 as MutableList<Any?>).add((target as w0.f0_2).invoke() as Float?); true }
        13 -> { val file = p1 as File; file.listFiles(target as FileFilter?) }
        14 -> { val file = p1 as File; file.renameTo(target as File?) }
        15 -> { val drawScope = p1 as i1.d_2; val color = ((target as K1_2).value as g1.v_2).a
                // Nothing is drawn when d reports that color equals g1.v_2.g.
                if (!g1.v_2.d(color, g1.v_2.g)) i1.d_2.F(drawScope, color, 0L, 0L, 0F, 126)
                Unit }
        16 -> { val layerScope = p1 as g1.O_2; val fraction = ((target as n0.e_2).e() as Number).toFloat()
                val numerator = K0.t1_2.d(layerScope, fraction); val denominator = K0.t1_2.e(layerScope, fraction)
                // A zero denominator sets 1 instead of dividing; 3 over 4 passes 0.75.
                layerScope.k(if (denominator == 0F) 1F else numerator / denominator); layerScope.q(K0.t1_2.c); Unit }
        17 -> (p1 as K0.v0_2).a == target as L2_2?
        18 -> { val request = p1 as M1.K_2; val base = request.b; val style = request.d; val extra = request.e; val flags = request.c
                val copy = M1.K_2(null, base, flags, style, extra); (target as M1.p_2).a(copy).value }
        19 -> { val error = p1 as Throwable?
                if (error != null) { val state = (target as P2.E_2).f; val failure = P2.h_2(error); state.m(null, failure) }
                val lock = P2.E_2.j; val store = target as P2.E_2
                synchronized(lock) { P2.E_2.i.remove(store.d().absolutePath) }
                Unit }
        20 -> (target as B.v_2).j
        21 -> { (target as U3.e_2).k = true; Unit }
        22 -> { (target as y1.H_2).X(p1 as U1.b_2); Unit }
        23 -> { (target as com.google.common.util.concurrent.v_2).cancel(false); Unit }
        24 -> { val layerScope = p1 as g1.O_2; val properties = target as f2.k
                // NaN marks an unset field, and each setter runs only for a non-NaN value; when
                // either d or e is set, the other one falls back to 0.5.
                if (!properties.d.isNaN() || !properties.e.isNaN()) layerScope.q(g1.M_2.j(if (properties.d.isNaN()) 0.5F else properties.d, if (!properties.e.isNaN()) properties.e else 0.5F))
                if (!properties.f.isNaN()) layerScope.g(properties.f)
                if (!properties.g.isNaN()) layerScope.h(properties.g)
                if (!properties.h.isNaN()) layerScope.i(properties.h)
                if (!properties.i.isNaN()) layerScope.r(properties.i)
                if (!properties.j.isNaN()) layerScope.t(properties.j)
                if (!properties.k.isNaN()) layerScope.l(properties.k)
                // l and m are applied together, and an unset one becomes 1.
                if (!properties.l.isNaN() || !properties.m.isNaN()) { layerScope.j(if (properties.l.isNaN()) 1F else properties.l); layerScope.k(if (!properties.m.isNaN()) properties.m else 1F) }
                if (!properties.n.isNaN()) layerScope.a(properties.n)
                Unit }
        25 -> { val scope = p1 as y1.J_2; (target as n_2).invoke(scope); scope.a(); Unit }
        26 -> { val layerScope = p1 as g1.O_2; val element = target as ShadowGraphicsLayerElement
                // l receives b() scaled by element.a, not element.a alone.
                layerScope.l(layerScope.b() * element.a); layerScope.m(element.b); layerScope.f(element.c); layerScope.d(element.d); layerScope.n(element.e); Unit }
        // The result of get is discarded, and null is returned.
        27 -> { val index = (p1 as Number).toInt(); (target as ji.b_2).get(index); null }
        else -> { val layerScope = p1 as g1.O_2; val layer = target as g1.T_2
                 // r and t, and on the next line g and h, are set to 0 instead of being copied
                 // from layer.
                 layerScope.j(layer.n); layerScope.k(layer.o); layerScope.a(layer.p); layerScope.r(0F); layerScope.t(0F); layerScope.l(layer.q)
                 layerScope.g(0F); layerScope.h(0F); layerScope.i(layer.r); layerScope.e(layer.s); layerScope.q(layer.t); layerScope.m(layer.u); layerScope.f(layer.v)
                 if (null != null) layerScope.a = layerScope.a or 0x20000
                 layerScope.d(layer.w); layerScope.n(layer.x)
                 if (!g1.M_2.q(0)) layerScope.a = layerScope.a or 0x8000
                 Unit }
    }
}
