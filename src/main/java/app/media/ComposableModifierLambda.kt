/*
 * Calls h_2.b with the stored modifier and defaults, passing changed with its lowest bit set
 * through N0.M0_2.a.
 */
package app.media

import N0.*
import Z0.*

 class ComposableModifierLambda(val modifier: Z0.r_2, val changed: Int, val defaults: Int) : (N0.l_2, Int) -> Unit
{
    override fun invoke(p1: N0.l_2, p2: Int) { val composer = p1; val updated = N0.M0_2.a(changed or 1)
                                               h_2.b(modifier, composer, updated, defaults) }
}
