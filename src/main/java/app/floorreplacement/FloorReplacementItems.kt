package app.floorreplacement

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.miverel.FloorReplacementCategory
import app.miverel.FloorReplacementTemplate
import app.miverel.VisibleColorsViewState
import app.miverel.VisibleFloors
import app.miverel.VisibleModes
import app.miverel.VisibleRoomTypes
import app.miverel.VisibleStylesViewState
import app.share.SelectionItemContent
import app.text.TitleText
import app.theme.compose.Dimens
import coil.compose.AsyncImage

// The cells of the photo editor's selection sheets (app.camera2.BranchLambda kinds 21 to 27). The
// modes, room types, styles and colours are app.share.SelectionItemContent's kinds 2, 3, 4 and its
// last (colour) kind; a tap hands the chosen id to onSelect.

/** A floor category's title, heading its templates (as app.compose.MenuSheetContent mode 5 draws it). */
@Composable
fun FloorHeader(category: FloorReplacementCategory) {
    TitleText(category.title, Modifier.padding(horizontal = Dimens.dimenD))
}

/** The category's floor template at index; choosing the selected one again does nothing. */
@Composable
fun FloorRoomTemplateItem(category: FloorReplacementCategory, index: Int, onSelect: (Any?) -> Unit, visibleFloors: VisibleFloors) {
    val template = category.templates[index] as FloorReplacementTemplate
    Column(
        Modifier.padding(Dimens.dimenD).clickable {
            if (template.id != visibleFloors.selectedItemId) onSelect(template.id)
        }
    ) {
        AsyncImage(model = template.url, contentDescription = template.title, modifier = Modifier.fillMaxWidth().aspectRatio(1f))
        Text(template.title)
    }
}

@Composable
fun FloorPlanReplacementSheet(items: VisibleModes, index: Int, onSelect: (Any?) -> Unit) {
    SelectionItemContent(onSelect, 2, items).invoke(null, index, currentComposer, 0)
}

@Composable
fun RoomTemplateList(items: VisibleRoomTypes, index: Int, onSelect: (Any?) -> Unit) {
    SelectionItemContent(onSelect, 3, items).invoke(null, index, currentComposer, 0)
}

@Composable
fun FloorReplacementStyleCard(items: VisibleStylesViewState, index: Int, onSelect: (Any?) -> Unit) {
    SelectionItemContent(onSelect, 4, items).invoke(null, index, currentComposer, 0)
}

@Composable
fun SelectColor(items: VisibleColorsViewState, index: Int, onSelect: (Any?) -> Unit) {
    SelectionItemContent(onSelect, 6, items).invoke(null, index, currentComposer, 0)
}

/** The gallery's categories, by name. */
data class VisibleCategoriesViewState(val categories: List<String>)

/** The gallery category at index. */
@Composable
fun GalleryListItem(items: VisibleCategoriesViewState, index: Int, onSelect: (Any?) -> Unit) {
    val category = items.categories[index]
    Text(category, Modifier.fillMaxWidth().clickable { onSelect(category) }.padding(Dimens.dimenD))
}
