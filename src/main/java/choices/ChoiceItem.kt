package choices

import androidx.compose.ui.text.AnnotatedString

/** One entry of a choice list: its label. */
class ChoiceItem(val label: AnnotatedString)
