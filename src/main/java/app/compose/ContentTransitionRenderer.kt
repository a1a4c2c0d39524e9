/*
 * Renders one VisibleMenuItem by the runtime type of its action. IconContent and TextContent each
 * wrap the item in a FocusHost, with index 0 or 1, pass it through V0.g_2.b and hand the result
 * with the item's onClickListener to G0.Q_2.a. Any other action type throws once its U and o calls
 * have run. The scope and changed arguments are not read.
 */
package app.compose

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function4
import N0.*
import m0.*

object ContentTransitionRenderer : Function4<m0.i_2, VisibleMenuItem, N0.l_2?, Int, Unit> {

    override fun invoke(
        scope: m0.i_2,
        visibleItem: VisibleMenuItem,
        composer: N0.l_2?,
        changed: Int,
    ) {
        // The cast throws when composer is null or of another type, even though the parameter type
        // admits null.
        val composer = composer as N0.m_2

        when (visibleItem.action) {
            is IconContent -> {
                composer.U(-953091916)
                // The first argument to V0.g_2.b differs per branch, so the two branches never
                // share the same integer.
                val content = V0.g_2.b(467011994, FocusHost(visibleItem, 0), composer)
                G0.Q_2.a(
                    visibleItem.onClickListener,
                    null,
                    false,
                    content,
                    composer,
                    24576
                )
                composer.o(false)
            }

            is TextContent -> {
                composer.U(-952502234)
                val content = V0.g_2.b(44586883, FocusHost(visibleItem, 1), composer)
                G0.Q_2.a(
                    visibleItem.onClickListener,
                    null,
                    false,
                    content,
                    composer,
                    24576
                )
                composer.o(false)
            }

            else -> {
                // U and o(false) still run before the throw, matching the call pattern of the two
                // branches above.
                composer.U(-1554768047)
                composer.o(false)
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
