/*
 * Draws top bar content in one of two forms chosen by mode: an action row with an overflow menu,
 * or an optional icon beside a bold button label. In mode 0, content must be an array of toolbar
 * items and state a MutableState<Boolean> that holds whether the overflow menu is open. In any
 * other mode, content is a nullable composable icon and state is the label String. Visible items
 * become icon buttons sorted by order, and dropdown items fill a menu that a trailing more button
 * opens and that dismiss or an item click closes. A top level extension does the same for a list
 * with fade animations, reusing MenuSheetContent's dropdown rendering.
 */
package app.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.theme.compose.ColorPalette
import app.theme.compose.Dimens
import app.text.BodyText
import app.text.ButtonLabelText

/**
 * color tints the overflow icon in mode 0 and the label in other modes. content and state are cast
 * according to mode at invoke time.
 */
class TopBarContent(
    val mode: Int,
    val color: Color,
    private val content: Any?,
    private val state: Any
){
    @Composable
    operator fun invoke(scope: RowScope) {
        // Only mode 0 draws the action row; every other value, such as 1 or -1, draws the labeled
        // button.
        when(mode) {
            0 -> TopAppBarBody(scope)
            else -> ButtonBody(scope)
        }
    }

    @Composable
    private fun TopAppBarBody(scope: RowScope) {
        val actions = content as Array<QuickEditViewState>
        // Entries of other types are skipped here. The sort below is stable, so orders [3, 1, 1]
        // for items a, b, c show as b, c, a.
        val iconItems = actions.filterIsInstance<VisibleMenuItem>()
        //Adding Visible Items
        iconItems.sortedBy { it.order }.forEachIndexed { index, menuItem ->
            when (val it = menuItem.action) {
                is IconContent -> {
                    // Both content kinds render in an IconButton the same way, with FocusHostBody
                    // choosing icon or text; an action of any other type adds nothing.
                    IconButton(onClick = menuItem.onClickListener) {
                        FocusHostBody(menuItem)
                    }
                }
                //Text Content
                is TextContent -> {
                    IconButton(onClick = menuItem.onClickListener) {
                        FocusHostBody(menuItem)
                    }
                }
            }
        }
        // The dropdown entries are filtered from the same array, so one array can mix bar icons
        // and menu entries. The overflow button appears only if at least one menu entry exists.
        val dropdownItems = actions.filterIsInstance<DropDownMenuItem>()
        val sortedDropdownItem =dropdownItems.sortedBy { it.order }

        if (dropdownItems.isNotEmpty()) {
            // The caller owns this state, so it survives recomposition and can also be set from
            // outside; true means the menu is expanded.
            val menuState = state as MutableState<Boolean>
            val onMenuClick = remember<() -> Unit> { { menuState.value = true } }
            IconButton(onClick = onMenuClick) {
                Icon(
                    imageVector = Icons.Default.MoreVert,
                    contentDescription = null,
                    tint = color,
                )
            }

            val handleDismiss = remember<() -> Unit> { { menuState.value = false } }
            // The menu takes 70 percent of the available width with a paletteZ background, and its
            // rows follow ascending order.
            DropdownMenu(
                expanded = menuState.value,
                onDismissRequest = handleDismiss,
                modifier = Modifier.background(ColorPalette.paletteZ).fillMaxWidth(0.7f),
            ) {
                DropdownMenuBody(sortedDropdownItem, menuState)
            }
        }
    }

    /**
     * Button With Text
     */
    @Composable
    private fun ButtonBody(scope: RowScope) {
        // In this mode content must be a nullable composable and state a String; a null icon
        // leaves only the label.
        val icon = content as (@Composable () -> Unit)?
        val item = state as String
        //Row
        Row(verticalAlignment = Alignment.CenterVertically) {
            icon?.invoke()
            // The label is held to one bold line, tinted with the bar color.
            ButtonLabelText(
                item,
                color = color,
                fontWeight = TextWeight.BOLD,
                maxLines = 1,
            )
        }
    }

    @Composable
    private fun DropdownMenuBody(dropdownItems: List<DropDownMenuItem>, menuState: MutableState<Boolean>) {
        // Each row's click handler is remembered with its item as the key, so a different item
        // gets a fresh handler.
        dropdownItems.forEach { item ->
            // Closes the menu before running the item's action
            val onItemClick = remember<() -> Unit>(item) {
                {
                    // Because the menu state is cleared first, it stays cleared even if the
                    // listener then throws.
                    menuState.value = false
                    item.onClickListener()
                }
            }
            DropdownMenuItem(
                onClick = onItemClick,
                modifier = Modifier.background(ColorPalette.paletteZ).fillMaxWidth(),
            ) {
                DropdownItemBody(item)
            }
        }
    }

    @Composable
    private fun RowScope.DropdownItemBody(it: DropDownMenuItem) {
        BodyText(it.text, Modifier.padding(start = Dimens.dimenD), it.color)
        // The weighted spacer takes all leftover width, so the text sits at the start and the icon
        // at the row's end.
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            painter = painterResource(it.drawableRes),
            contentDescription = it.contentDescription,
            modifier = Modifier.size(Dimens.dimenO),
            tint = it.color,
        )
    }
}

/**
 * Lays out the same actions as TopAppBarBody, but from a list, with state as the caller-owned open
 * flag of the overflow menu. Nothing is drawn for an empty list.
 */
@Composable
fun RowScope.CenterAlignedTopBarActions(items: List<QuickEditViewState>, state: MutableState<Boolean>) {
    if (items.isNotEmpty()) {
        val visibleItems = items.filterIsInstance<VisibleMenuItem>().sortedBy { it.order }
        // Each visible item gets its own AnimatedContent. When the item value in a slot changes by
        // data class equality, the old button fades out while the new one fades in.
        visibleItems.forEach { menuItem ->
            AnimatedContent(
                targetState = menuItem,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "toolbar icon animation",
            ) { target ->
                IconButton(onClick = target.onClickListener) {
                    FocusHostBody(target)
                }
            }
        }
        val dropdownItems = items.filterIsInstance<DropDownMenuItem>().sortedBy { it.order }
        if (dropdownItems.isNotEmpty()) {
            val onMenuClick = remember<() -> Unit> { { state.value = true } }
            IconButton(onClick = onMenuClick) {
                // Unlike TopAppBarBody, this more icon takes the default tint.
                Icon(
                    imageVector = Icons.Default.MoreVert,
                    contentDescription = null,
                )
            }
            val handleDismiss = remember<() -> Unit> { { state.value = false } }
            DropdownMenu(
                expanded = state.value,
                onDismissRequest = handleDismiss,
            ) {
                // Rows come from MenuSheetContent's dropdown body, whose item clicks call only
                // each item's listener. Nothing in this function sets state back to false on an
                // item click; only handleDismiss does that.
                MenuSheetContent(1, dropdownItems).dropdownContent(this)
            }
        }
    }
}

/**
 * Draws a visible item's action as an icon or as text, tinted with the item's color; an action of
 * any other type draws nothing.
 */
@Composable
private fun FocusHostBody(menuItem: VisibleMenuItem) {
    //Icon Info
    when (val action = menuItem.action) {
        is IconContent -> Icon(
            painter = painterResource(action.drawableRes),
            contentDescription = action.contentDescription,
            tint = menuItem.color,
        )
        is TextContent -> Text(
            text = action.text,
            color = menuItem.color,
        )
    }
}
