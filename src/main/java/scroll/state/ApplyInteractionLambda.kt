/*
 * Passes the interaction to the receiver's a, then runs the completion's b if one was given.
 */
package scroll.state

import oi.U_2

suspend fun s0.k.applyInteraction(
    interaction: s0.j,
    onCompletion: U_2?
) {
    this@applyInteraction.a(interaction)
    onCompletion?.b()
}
