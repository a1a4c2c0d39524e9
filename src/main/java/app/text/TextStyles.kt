package app.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.compose.FontVariantChoice

// The app's text styles as composables, for the screens written against them. The values are chosen,
// as in AppText: headline 22, title 18, subtitle 16, body 14, label, highlight and caption 12 sp; the colour
// defaults to ColorPalette.textPrimary.

@Composable
fun HeadlineText(text: String, modifier: Modifier = Modifier, color: Color? = null, textAlign: TextAlign? = null,
                 weight: FontVariantChoice? = null) =
    StyleText(text, modifier, color, textAlign, weight, 22.sp, FontWeight.Bold)

@Composable
fun TitleText(text: String, modifier: Modifier = Modifier, color: Color? = null, textAlign: TextAlign? = null,
              weight: FontVariantChoice? = null) =
    StyleText(text, modifier, color, textAlign, weight, 18.sp, FontWeight.SemiBold)

@Composable
fun SubtitleText(text: String, modifier: Modifier = Modifier, color: Color? = null, textAlign: TextAlign? = null,
                 weight: FontVariantChoice? = null) =
    StyleText(text, modifier, color, textAlign, weight, 16.sp, FontWeight.Medium)

/** Bold label text, as for the selected item of a row of choices. */
@Composable
fun HighlightText(text: String, modifier: Modifier = Modifier, color: Color? = null, textAlign: TextAlign? = null,
                  weight: FontVariantChoice? = null) =
    StyleText(text, modifier, color, textAlign, weight, 12.sp, FontWeight.Bold)

@Composable
fun BodyText(text: String, modifier: Modifier = Modifier, color: Color? = null, textAlign: TextAlign? = null,
             weight: FontVariantChoice? = null) =
    StyleText(text, modifier, color, textAlign, weight, 14.sp, FontWeight.Normal)

@Composable
fun LabelText(text: String, modifier: Modifier = Modifier, color: Color? = null, textAlign: TextAlign? = null,
              weight: FontVariantChoice? = null) =
    StyleText(text, modifier, color, textAlign, weight, 12.sp, FontWeight.Medium)

@Composable
fun CaptionText(text: String, modifier: Modifier = Modifier, color: Color? = null, textAlign: TextAlign? = null,
                weight: FontVariantChoice? = null) =
    StyleText(text, modifier, color, textAlign, weight, 12.sp, FontWeight.Normal)

@Composable
private fun StyleText(text: String, modifier: Modifier, color: Color?, textAlign: TextAlign?, weight: FontVariantChoice?,
                      fontSize: TextUnit, styleWeight: FontWeight) =
    AppText.Styled(text, modifier, color, fontSize, weight, styleWeight, textAlign)

/** A button's label: label text (12 sp, medium unless [fontWeight] is given) on at most [maxLines] lines. */
@Composable
fun ButtonLabelText(text: String, modifier: Modifier = Modifier, color: Color? = null, fontWeight: FontVariantChoice? = null,
                    maxLines: Int = Int.MAX_VALUE) =
    AppText.Lines(text, modifier, color, 12.sp, fontWeight, FontWeight.Medium, null, maxLines)

/** A message (body text, 14 sp); textAlign is the raw TextAlign value (3 centres it). */
@Composable
fun MessageText(text: String, modifier: Modifier = Modifier, color: Color? = null, textAlign: Int = 0) =
    AppText.body(text, modifier, color, textAlign, null, Int.MAX_VALUE, 0, androidx.compose.runtime.currentComposer, 0, 32 or 64)
