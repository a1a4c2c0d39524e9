/*
 * Writes an Int into slot through r1_2.j. Kinds 0, 1 and 2 cast the argument to Int, and every
 * other kind casts it to s_2 and masks E() with 0xffffffff. A mismatched argument or slot type
 * throws ClassCastException.
 */
package app.dialog

import N0.n0_2
import N0.r1_2
import w1.s_2
import N0.*

class SlotIndexCallback(
    val slot: n0_2,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> { val p = v as Int; (slot as r1_2).j(p) }
            1 -> { val p = v as Int; (slot as r1_2).j(p) }
            2 -> { val p = v as Int; (slot as r1_2).j(p) }
            // The height sits in the low 32 bits of the packed size
            3 -> { val p = v as s_2; (slot as r1_2).j(
                p.E().and(0xffffffffL).toInt()
            ) }
            else -> { val p = v as s_2; (slot as r1_2).j(
                p.E().and(0xffffffffL).toInt()
            ) }
        }
    }
}
