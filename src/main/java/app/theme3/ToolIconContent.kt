/*
 * Renders one of six home tool tiles, each an icon above a label in a centered column, chosen by
 * an integer fixed when the instance is built. Callers use the ready-made instances in the
 * companion object and call them like a function from inside a Column's scope. The index in each
 * instance picks the branch of the when, so an instance and its branch stay paired only while
 * their numbers match. All branches share the same padding, font, size, line height and overflow,
 * and differ only in drawable, string and content description.
 */
package app.theme3

import com.cyvinor.realtors.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.theme.compose.Dimens

// Icon with its label for one of the home tools, picked by index
class ToolIconContent(private val index: Int) {
    /**
     * Marking invoke as an operator lets an instance be called like a composable function, for
     * example ToolIconContent.skyReplacement(this) inside a Column block; it emits its own nested
     * Column rather than adding children straight to the caller's.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Only 0 through 4 have their own branches; any other value, including the 5 held by
        // quickEdit, a negative number or anything larger, falls to the else branch, so an index
        // of 7 would show the quick edit tile.
        when (index) {
            // Index 0, used by homeStaging; the horizontal padding keeps neighbouring tiles apart
            // when several sit in a row.
            0 -> Column(
                modifier = Modifier.padding(horizontal = Dimens.dimenD),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally // Center the icon and text
            ) {
                // Icon tints the painter with the current content colour by default, so the
                // drawable's own colours are not shown as they are.
                Icon(
                    painter = painterResource(
                        id = R.drawable.ic_ht_home_staging_global
                    ),
                    contentDescription = "Home staging icon"
                )
                // The font size comes from Dimens while the line height is fixed at 14.sp, so
                // changing textSizeH alone leaves the line spacing as it is; with no maxLines set,
                // a long label wraps, and the ellipsis shows only when the parent limits the
                // height.
                Text(
                    text = stringResource(R.string.string_ht_home_staging),
                    modifier = Modifier,
                    fontSize = Dimens.textSizeH,
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    lineHeight = 14.sp,
                    overflow = TextOverflow.Ellipsis
                )
            }

            // Index 1, used by skyReplacement; same layout as index 0 with the sky drawable and
            // string.
            1 -> Column(
                modifier = Modifier.padding(horizontal = Dimens.dimenD),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally // Center the icon and text
            ) {
                Icon(
                    painter = painterResource(
                        id = R.drawable.ic_ht_sky_replace_global
                    ),
                    contentDescription = "Sky replacement icon"
                )
                Text(
                    text = stringResource(R.string.string_ht_sky_replacement),
                    modifier = Modifier,
                    fontSize = Dimens.textSizeH,
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    lineHeight = 14.sp,
                    overflow = TextOverflow.Ellipsis
                )
            }

            // Index 2, used by wallPainting.
            2 -> Column(
                modifier = Modifier.padding(horizontal = Dimens.dimenD),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally // Center the icon and text
            ) {
                Icon(
                    painter = painterResource(
                        id = R.drawable.ic_ht_wall_painting_global
                    ),
                    contentDescription = "Wall painting icon"
                )
                Text(
                    text = stringResource(R.string.string_ht_wall_painting),
                    modifier = Modifier,
                    fontSize = Dimens.textSizeH,
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    lineHeight = 14.sp,
                    overflow = TextOverflow.Ellipsis
                )
            }

            // Index 3, used by magicEraser.
            3 -> Column(
                modifier = Modifier.padding(horizontal = Dimens.dimenD),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally // Center the icon and text
            ) {
                Icon(
                    painter = painterResource(
                        id = R.drawable.img_magiceraser_icon_ht
                    ),
                    contentDescription = "Magic eraser icon"
                )
                Text(
                    text = stringResource(R.string.string_ht_magic_eraser),
                    modifier = Modifier,
                    fontSize = Dimens.textSizeH,
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    lineHeight = 14.sp,
                    overflow = TextOverflow.Ellipsis
                )
            }

            // Index 4, used by floorReplacement, the last index with its own branch before the
            // fallback.
            4 -> Column(
                modifier = Modifier.padding(horizontal = Dimens.dimenD),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally // Center the icon and text
            ) {
                Icon(
                    painter = painterResource(
                        id = R.drawable.ic_ht_floor_replacement_global
                    ),
                    contentDescription = "Floor replacement icon"
                )
                Text(
                    text = stringResource(R.string.string_ht_floor_replacement),
                    modifier = Modifier,
                    fontSize = Dimens.textSizeH,
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    lineHeight = 14.sp,
                    overflow = TextOverflow.Ellipsis
                )
            }

            else -> Column(
                modifier = Modifier.padding(horizontal = Dimens.dimenD),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally // Center the icon and text
            ) {
                // Quick edit icon in the fallback branch, reached by index 5 and by any index that
                // matches no other branch.
                Icon(
                    painter = painterResource(
                        id = R.drawable.nw_ic_quick_edit
                    ),
                    contentDescription = "Quick edit icon"
                )
                // The label is read from string resources during composition, so it follows the
                // locale of the current configuration.
                Text(
                    text = stringResource(R.string.string_ht_quick_edit),
                    modifier = Modifier,
                    fontSize = Dimens.textSizeH,
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    lineHeight = 14.sp,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }

    /**
     * Shared instances, one per tool; each holds only its index, so reusing them on several
     * screens carries no state between them.
     */
    companion object {
        val homeStaging = ToolIconContent(0)
        val skyReplacement = ToolIconContent(1)
        val wallPainting = ToolIconContent(2)
        val magicEraser = ToolIconContent(3)
        val floorReplacement = ToolIconContent(4)
        /**
         * quickEdit uses 5, which no branch matches by number, so it renders through else.
         */
        val quickEdit = ToolIconContent(5)
    }
}
