package options

import androidx.compose.ui.text.AnnotatedString

/** One entry of an options list: its label. */
class OptionItem(val label: AnnotatedString)

/** The state of the options screen body (ScreenContent kind 3). */
class OptionsState
