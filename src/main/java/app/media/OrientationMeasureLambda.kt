/*
 * Ignores its first argument and passes the f1_2 position's a() and whether its orientation is
 * Vertical to Ph.b_2.V.
 */
package app.media

import N0.*

 object OrientationMeasureLambda : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val position = p2 as f1_2
        val offset = position.a()
        val orientation = (position.e as N0.t1_2).value as q0.Z_2?
        return Ph.b_2.V(offset, orientation == q0.Z_2.Vertical) } }
