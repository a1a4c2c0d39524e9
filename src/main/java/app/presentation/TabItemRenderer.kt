/*
 * Draws one page indicator in a lazy row as a square box of Dimens.dimenF dp, clipped to the
 * indicator shape. The box is filled with the selected colour when its index equals the selected
 * index and with the unselected colour otherwise. TabRowItems builds one renderer and calls it for
 * every index in the row.
 */
package app.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import app.theme.Shapes
import androidx.compose.ui.draw.clip

internal class TabItemRenderer(
    private val selectedIndex: Int,
    private val itemCount: Int,
    private val selectedColor: Color,
    private val unselectedColor: Color
) {
  @Composable
  operator fun invoke(
    `$this$items`: LazyItemScope,
    index: Int,
  ) {
    val color =
            if (index == selectedIndex) {
              selectedColor
            } else {
              unselectedColor
            }
    Box(
            modifier =
                    Modifier.size((Dimens.dimenF*1).dp).clip(
                            Shapes.indicatorShape).background(color))
    // No gap after the last indicator
    if (index != itemCount - 1) {
      // Horizontal padding of 4 dp on both sides gives the spacer 8 dp of width. With itemCount 3,
      // spacers follow indices 0 and 1 only.
      Spacer(modifier = Modifier.padding(horizontal = 4.dp))
    }
  }
}
