/*
 * Fills a lazy row with itemCount indicator items that all share one TabItemRenderer built from
 * the selection and colours. The items have null keys, so the row tracks them by position.
 */
package app.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color

internal class TabRowItems(
    private val itemCount: Int,
    private val selectedIndex: Int,
    private val selectedColor: Color,
    private val unselectedColor: Color
) : Function1<LazyListScope, Unit> {
  override fun invoke(
    `$this$LazyRow`: LazyListScope,
  ) {
    val itemRenderer = TabItemRenderer(selectedIndex, itemCount, selectedColor, unselectedColor)
    `$this$LazyRow`.items(
        itemCount,
        null,
    ) { index -> itemRenderer(this, index) }
  }
}
