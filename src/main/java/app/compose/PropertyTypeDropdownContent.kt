/*
 * Both pieces of state belong to the caller and arrive as MutableState, so this content only reads
 * and writes them. The field reads selectedType, and the trailing icon and the menu read expanded.
 * The menu's dismiss and its item clicks write both values back, and the caller is told about the
 * new type only through onPropertyTypeSelected.
 */
package app.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.albumdescription.AlbumDescriptionInformationPropertyTypeUiModel
import app.collections.base.DataSource
import app.theme.compose.ColorPalette

/**
 * The property type picker's box content (app.ui.helpers.AppHelpers propertyTypeToggle): a read-only
 * field with the selected type's label, and the menu of all types; picking one closes the menu and
 * becomes the selection before it is reported.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.DropdownScreenContent(
    selectedType: MutableState<AlbumDescriptionInformationPropertyTypeUiModel>,
    expanded: MutableState<Boolean>,
    propertyTypes: DataSource<AlbumDescriptionInformationPropertyTypeUiModel>,
    onPropertyTypeSelected: (AlbumDescriptionInformationPropertyTypeUiModel) -> Unit,
) {
    // onValueChange drops any input and readOnly is set, so the shown label changes only through
    // selectedType; menuAnchor ties the menu's position to this field.
    OutlinedTextField(
        value = selectedType.value.label,
        onValueChange = {},
        modifier = Modifier.fillMaxWidth().menuAnchor(),
        readOnly = true,
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
    )
    // A dismiss, such as a tap outside, only collapses the menu and keeps the current selection.
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        containerColor = ColorPalette.surface,
    ) {
        // Adds one item for each entry of propertyTypes, in its iteration order, so an empty
        // source opens an empty menu. Because the selection is written first, reading selectedType
        // inside onPropertyTypeSelected already gives the new type.
        propertyTypes.forEach { type ->
            DropdownMenuItem(
                text = { Text(type.label) },
                onClick = {
                    expanded.value = false
                    selectedType.value = type
                    onPropertyTypeSelected(type)
                },
            )
        }
    }
}
