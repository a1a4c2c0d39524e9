package dividers

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/** A list item that is only a divider line (app/ui/ItemComposables kind 1). */
@Composable
fun DividerItem() {
    HorizontalDivider()
}
