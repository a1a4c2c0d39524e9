/*
 * Packs five bodies behind one three-argument function: kind picks the body, and extra, source and
 * enabled feed it. Kinds 0, 1 and 3 take the composer from the second argument and return a
 * modifier or a color. Kind 2 measures and places a child. Any other kind, which the label
 * constructor selects with 4, checks and renders a label. Cached values are reused unless J()
 * returns the sentinel in empty, and new ones are stored with f0. Each branch that calls U calls
 * o(false) the same number of times before returning.
 */
package app.media

import N0.K1_2
import N0.*
import Z0.*
import g1.*
import K0.*

 class ComposableLambda3(
    val kind: Int, val extra: Any?,
    val source: Any?, val enabled: Boolean
) : (Any?, Any?, Any?) -> Any?
{
    // Maps to kind 4, which falls into the else branch; onClick is stored as source and label as
    // extra.
    constructor(label: C_2, enabled: Boolean, onClick: Function0<*>?) : this(4, label, onClick, enabled)

    // Here the caller picks kind, so only this constructor reaches kinds 0 to 3.
    constructor(extra: Any?, enabled: Boolean, interactionSource: s0.k?, kind: Int) : this(kind, extra, interactionSource, enabled)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any?
    {
        val empty = N0.l_2.a_2.a
        return when (kind)
        {
            0 -> { val composer = (p2 as N0.l_2) as N0.m_2
                   composer.U(805428266)
                   val isRtl = composer.j(z1.l0_2.l) == U1.k.Rtl
                   // reverse is true when the orientation in e is Vertical or the layout is not
                   // right-to-left, so only a horizontal right-to-left layout gives false.
                   val position = extra as f1_2; val reverse = (position.e as N0.t1_2).value as q0.Z_2? == q0.Z_2.Vertical || !isRtl
                   // The delta lambda is rebuilt only when position changed or nothing is cached.
                   // It is DispatchLambda2 kind 2, which clamps each delta so a() plus delta stays
                   // between 0 and b.
                   val changed = composer.f(position); var onDelta: Any? = composer.J(); if (changed || onDelta === empty) { onDelta = DispatchLambda2(position, 2); composer.f0(onDelta) }
                   val deltaState: N0.q0_2 = N0.v1.l(onDelta as Function1<*, *>?, composer)
                   // nextState wraps deltaState only once and afterwards returns the cached
                   // object, so later recompositions keep the same state.
                   var remembered: Any? = composer.nextState(empty, deltaState)
                   val scrollableState = remembered as q0.z0_2?
                   val stateChanged = composer.f(scrollableState) or composer.f(position); var wrapped: Any? = composer.J()
                   if (stateChanged || wrapped === empty) { wrapped = c1_2(scrollableState, position); composer.f0(wrapped) }
                   // The gesture flag is true only when enabled is true and b.i() is not 0, so a
                   // zero in b turns it off even for an enabled caller.
                   val modifier = androidx.compose.foundation.gestures.a_2.b(Z0.o_2.a, wrapped as c1_2?, (position.e as N0.t1_2).value as q0.Z_2?, null,
                           enabled && (position.b as N0.q1_2).i() != 0F, reverse, null, source as s0.k?, null)
                   composer.o(false); modifier
                 }
            1 -> { val composer = (p2 as N0.l_2) as N0.m_2
                   composer.U(-1272940975)
                   val colors = extra as G0.I_2
                   composer.U(727091888)
                   val active: K1_2 = app.model2.R0_2.b(source as s0.k?, composer, 0)
                   // A disabled state always yields r; otherwise the Boolean in active picks p
                   // when true and q when false.
                   val color = if (!enabled) colors.r else if (active.value as Boolean) colors.p else colors.q
                   val colorState: K1_2 = N0.v1.l(g1.v_2(color), composer); composer.o(false)
                   val resolved = (colorState.value as g1.v_2).a; composer.o(false); g1.v_2(resolved) }
            2 -> { val scope = p1 as w1.M_2; val measurable = p2 as w1.J_2; val constraints = (p3 as U1.a_2).a
                   K0.u0_2.a
                   val fixed = G.f_2.v((extra as N0.r1_2).i(), constraints)
                   val bound = G.f_2.u((source as N0.r1_2).i(), constraints)
                   // When enabled, fixed fills both of the first two slots; otherwise j and h of
                   // the incoming constraints fill them, and 0 and bound fill the next two.
                   val placeable = measurable.d(U1.a_2.a(constraints, if (enabled) fixed else U1.a_2.j(constraints), if (!enabled) U1.a_2.h(constraints) else fixed, 0, bound, 4))
                   val width = placeable.a_4; val height = placeable.b
                   val placement = h1_2(placeable, 3)
                   scope.U(width, height, Ph.g_2.a, placement) }
            3 -> { val composer = (p2 as N0.l_2) as N0.m_2
                   composer.U(-756081143)
                   // An indication of type o0.j0_2 gets a null interaction source; any other
                   // indication reuses the cached one, or gets one from F3.e_2.p when J returns
                   // the sentinel.
                   val indication = composer.j(androidx.compose.foundation.f_2.a) as o0.e0_2?
                   val interactionSource: s0.k?
                   if (indication is o0.j0_2) { composer.U(617140216); composer.o(false); interactionSource = null }
                   else { composer.U(617248189); val remembered = composer.J()
                          interactionSource = (if (remembered === empty) F3.e_2.p(composer) else remembered) as s0.k?
                          composer.o(false) }
                   val modifier = androidx.compose.foundation.d_2.a(Z0.o_2.a, interactionSource, indication, enabled, extra as String?, null, source as Function0<*>?)
                   composer.o(false)
                   modifier }
            else -> { val scope = p1 as p0.a_2; val composer = p2 as N0.l_2; var changed = (p3 as Number).toInt()
                      // If neither bit of 6 is set, 4 is added when f(scope) is true and 2
                      // otherwise; for example, changed 0 becomes 4 or 2.
                      if ((changed and 6) == 0) changed = changed or (if ((composer as N0.m_2).f(scope)) 4 else 2)
                      // The body is skipped through O only when changed and 0x13 equals 18 and A()
                      // is true; with changed 2, the mask gives 2, so the body runs.
                      if ((changed and 0x13) == 18 && (composer as N0.m_2).A()) (composer as N0.m_2).O()
                      else { val label = (extra as C_2).invoke(composer, 0) as String
                             // Throws IllegalStateException when gi.j.k0 accepts the label, before
                             // p0.m_2.b is called.
                             if (gi.j.k0(label)) throw IllegalStateException("Label must not be blank")
                             // The flags are shifted and masked before they are passed on; for
                             // example, changed 4 becomes 0x100.
                             p0.m_2.b(label, enabled, scope, source as Function0<*>?, composer, changed shl 6 and 0x380) }
                      Unit }
        }
    }

    // Returns the cached value, or, only when that value is the sentinel, stores a new q0.s_2
    // built around deltaState with f0 and returns it.
    private fun N0.m_2.nextState(empty: Any?, deltaState: N0.q0_2): Any?
    {
        var remembered: Any? = J()
        if (remembered === empty) { val created = q0.s_2(t_2(deltaState, 4)); f0(created); remembered = created }
        return remembered
    }
}
