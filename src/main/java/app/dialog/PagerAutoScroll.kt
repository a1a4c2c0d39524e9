package app.dialog

import app.pager.Pager
import app.pager.animateScrollToPage
import app.runtime.IntHolder
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class PagerAutoScroll(
    private val pagerState: Pager,
    scaleState: MutableState<Boolean>,
    private val state: IntHolder
) : suspend (CoroutineScope) -> Unit {
  /**
   * The same object as scaleState, so a caller can set it to skip one scroll.
   */
  private val scrollRequested: MutableState<Boolean>

  init {
    this.scrollRequested = scaleState
  }

  // While the flag is set, one scroll is skipped and the flag is cleared
  override suspend operator fun invoke(scope: CoroutineScope) {
    if (scrollRequested.value) {
      scrollRequested.value = false
    } else {
      // Reads state.value when the coroutine runs, not when it was built.
      pagerState.animateScrollToPage(state.value)
    }
  }
}
