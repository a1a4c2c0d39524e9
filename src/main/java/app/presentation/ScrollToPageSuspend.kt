/*
 * A suspend action that scrolls the pager to the page after its current one when launched,
 * ignoring the scope it receives.
 */
package app.presentation

import app.pager.Pager
import app.pager.scrollToPage
import kotlinx.coroutines.CoroutineScope

internal class ScrollToPageSuspend(
    private val p: Pager
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    p.scrollToPage(p.currentPage + 1)
  }
}
