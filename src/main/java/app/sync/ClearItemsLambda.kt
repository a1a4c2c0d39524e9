/*
 * Passes an empty list to the given collector through its g call.
 */
package app.sync

import ri.g
import ri.j

internal class ClearItemsLambda {
    suspend operator fun invoke(collector: j<List<Any>>) {
        collector.g(emptyList())
    }
}
