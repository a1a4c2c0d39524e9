// The app's Text as app.album.sync2.ItemContent calls it (the album row's name): AppText's text style.
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.text.AppText

/** AppText.text with every argument but the overflow given; textAlign is the raw TextAlign value (3 centres it). */
@Composable
fun Text(text: String, modifier: Modifier, color: Color, textAlign: Int, fontWeight: FontVariantChoice?, maxLines: Int) =
    AppText.text(text, modifier, color, textAlign, fontWeight, maxLines, 0, currentComposer, 0, 64)
