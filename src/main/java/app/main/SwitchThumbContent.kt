package app.main

import androidx.compose.runtime.Composable
import app.text.LabelText

/** A toggle chip's label (app.model2.FeedbackScreens.showSelector): the option's text. */
@Composable
fun SwitchThumbContent(selected: Boolean, text: String?) {
    LabelText(text = text.orEmpty())
}
