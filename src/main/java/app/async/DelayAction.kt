/*
 * Suspends while scrolling source to the page index held in delay.
 */
package app.async

import pager.Pager
import pager.scrollToPage

class DelayAction(
    val source: Pager,
    val delay: Int,
) {
    suspend fun run() {
        source.scrollToPage(delay)
    }
}
