/*
 * Maps positional arguments onto Material3's dropdown box and filter chip, turning a null modifier
 * into the default and building chip colours from just two container colours.
 */
package app.ui.material

// Material3 ExposedDropdownMenuBox, FilterChip and FilterChipDefaults.filterChipColors as the first commit calls them.

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * A null modifier falls back to the empty Modifier; the expanded state stays with the caller, who
 * must apply what onExpandedChange reports.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DropdownBox(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier?,
    content: @Composable ExposedDropdownMenuBoxScope.() -> Unit,
) = ExposedDropdownMenuBox(expanded, onExpandedChange, modifier ?: Modifier, content)

/**
 * Every argument goes to FilterChip by name, so a null elevation or border reaches the chip as
 * null rather than being replaced by FilterChip's defaults.
 */
@Composable
fun SelectableChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape,
    colors: SelectableChipColors,
    elevation: SelectableChipElevation?,
    border: BorderStroke?,
) = FilterChip(
    selected = selected,
    onClick = onClick,
    label = label,
    modifier = modifier,
    enabled = enabled,
    shape = shape,
    colors = colors,
    elevation = elevation,
    border = border,
)

/**
 * Only the selected and unselected container colours are set; the label, icon and disabled colours
 * keep the filterChipColors defaults.
 */
object ChipDefaults {
    /** A chip's container colour when selected and when not. */
    @Composable
    fun colors(selectedContainerColor: Color, containerColor: Color): SelectableChipColors =
        FilterChipDefaults.filterChipColors(containerColor = containerColor, selectedContainerColor = selectedContainerColor)
}
