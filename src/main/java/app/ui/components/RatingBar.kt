/*
 * Draws a centred row of five tappable stars whose tint shows a rating; the caller holds the
 * rating and must pass back what onValueChange reports.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.compose.ColorPalette

/** Five stars, the first [rating] filled; a tap reports its star's number (1 to 5) to onValueChange. */
@Composable
fun RatingBar(rating: Int, onValueChange: (Int) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
        // Stars count from 1, so a rating of 3 tints stars 1 to 3 with the accent colour, 0 or
        // less leaves all neutral, and 5 or more fills all.
        for (star in 1..5) {
            IconButton(onClick = { onValueChange(star) }) {
                Icon(
                    imageVector = Icons.Filled.Star,
                    contentDescription = star.toString(),
                    tint = if (star <= rating) ColorPalette.accent else ColorPalette.neutral,
                )
            }
        }
    }
}
