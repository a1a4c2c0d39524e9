/*
 * Renders one of seven kinds of composable body, chosen by an integer mode, from a single untyped
 * payload. A caller builds the object with a mode and a matching payload, then invokes it with the
 * scope of the layout it sits in. Invoke casts that scope and hands it to the matching body, which
 * then casts the payload. Nothing checks that mode, scope and payload agree, so a mismatch shows
 * up as a cast failure when the body runs. The top bar actions also call the dropdown body
 * directly.
 */
package app.compose

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.theme.compose.ColorPalette
import app.theme.compose.Dimens
import app.text.BodyText
import app.text.LabelText
import app.text.TitleText
import app.ui.referral.ReferralSummary
import com.cyvinor.realtors.core.navigation.routes.SplashScreenRoute
import app.notice.Dialog
import app.miverel.FloorReplacementCategory
import feature.referral.ReferralDataUIModel as ReferralDataUiModel

/**
 * mode selects the body: 0 sheet, 1 dropdown, 2 referral item, 3 chip row, 4 dialog button label,
 * 5 grid title, and any other value the nav host. payload must be the type that body casts to.
 */
class MenuSheetContent(
    private val mode: Int,
    private val payload: Any,
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: Any) {
        // Any mode outside 0 to 5, for example 6 or -1, falls through to containerContent, so
        // scope must then be PaddingValues.
        when (mode) {
            0 -> sheetContent(scope as ColumnScope)
            1 -> dropdownContent(scope as ColumnScope)
            2 -> itemContent(scope as LazyItemScope)
            3 -> flowRowContent(scope as FlowRowScope)
            4 -> textButtonContent(scope as RowScope)
            5 -> lazyItemContent(scope as LazyGridItemScope)
            else -> containerContent(scope as PaddingValues)
        }
    }

    @Composable
    fun sheetContent(scope: ColumnScope) {
        // Runs the provided sheet content inside the sheet's column
        val content = payload as @Composable ColumnScope.() -> Unit
        scope.content()
    }

    @Composable
    fun dropdownContent(scope: ColumnScope) {
        // This cast checks only that payload is a List, not the type of its elements. Items render
        // in list order, and an empty list renders nothing.
        val items = payload as List<DropDownMenuItem>
        items.forEach { item ->
            DropdownMenuItem(onClick = item.onClickListener) {
                DropdownItemBody(item)
            }
        }
    }

    @Composable
    fun itemContent(scope: LazyItemScope) {
        // Only the referred account count and the free months left are taken from the model and
        // passed on.
        val data = payload as ReferralDataUiModel
        ReferralSummary(
            data.referredAccountCount,
            data.freeMonthsLeft
        )
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun flowRowContent(scope: FlowRowScope) {
        // The list is both shown and edited here. Each chip removes its own category, and because
        // this is a snapshot list, the removal recomposes the row without that chip.
        val categories = payload as SnapshotStateList<String>
        for (category in categories) {
            // The click lambda is remembered per category value. remove deletes the first equal
            // entry, so with [A, B, A] tapping the last chip leaves [B, A].
            val onClick = remember<() -> Unit>(category) { { categories.remove(category) } }
            // Every chip is drawn as selected, so the selected colors below are the ones that
            // show, with a Close icon marking the remove action.
            InputChip(
                selected = true,
                onClick = onClick,
                label = { Text(text = category) },
                trailingIcon = { Icon(imageVector = Icons.Default.Close, contentDescription = null) },
                shape = RoundedCornerShape(32),
                colors = InputChipDefaults.inputChipColors(
                    selectedContainerColor = ColorPalette.paletteB,
                    selectedLeadingIconColor = ColorPalette.paletteA,
                    selectedTrailingIconColor = ColorPalette.paletteA,
                ),
            )
        }
    }

    @Composable
    fun textButtonContent(scope: RowScope) {
        // Only the dialog's confirm button text is drawn, tinted paletteA, as the label inside the
        // button's row.
        val config = payload as Dialog
        val buttonText = config.confirmButtonText
        LabelText(
            buttonText,
            color = ColorPalette.paletteA,
        )
    }

    @Composable
    fun lazyItemContent(scope: LazyGridItemScope) {
        // Shows the category title in bold, with horizontal padding dimenD and color paletteZ.
        val item  = payload as FloorReplacementCategory
        val title = item.title
        TitleText(
            title,
            Modifier.padding(horizontal = Dimens.dimenD),
            ColorPalette.paletteZ,
            weight = TextWeight.BOLD,
        )
    }

    @Composable
    fun containerContent(scope: PaddingValues) {
        // Hosts navigation for the given controller, starting at SplashScreenRoute. All four
        // transitions are None, so destination changes switch without animation.
        val navController  = payload as NavHostController
        NavHost(
            navController = navController,
            startDestination = SplashScreenRoute,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None },
        ) {
            // SplashScreenRoute is the only destination registered in this graph, and its content
            // is empty.
            composable<SplashScreenRoute> { }
        }
    }

    /**
     * Draws one dropdown row as its icon followed by its text, both tinted paletteZ; the enclosing
     * DropdownMenuItem handles the click.
     */
    @Composable
    private fun DropdownItemBody(it: DropDownMenuItem) {
        Icon(
            painter = painterResource(it.drawableRes),
            contentDescription = it.contentDescription,
            tint = ColorPalette.paletteZ,
        )
        BodyText(
            it.text,
            color = ColorPalette.paletteZ,
        )
    }
}
