package texts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.compose.FontVariantChoice
import app.text.AppText

// The app's text styles (app.text) under the names and parameters the sheets call them with.

/** Body text (14 sp) on at most maxLines lines. */
@Composable
fun BodyText(text: String, modifier: Modifier = Modifier, color: Color? = null, textAlign: TextAlign? = null,
             maxLines: Int = Int.MAX_VALUE) =
    AppText.Lines(text, modifier, color, 14.sp, null, FontWeight.Normal, textAlign, maxLines)

@Composable
fun HeadlineText(text: String, modifier: Modifier = Modifier, color: Color? = null, fontWeight: FontVariantChoice? = null) =
    app.text.HeadlineText(text, modifier, color, weight = fontWeight)
