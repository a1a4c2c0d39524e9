package util

// The media feedback sheet's helpers under the names media/feedback calls them.

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.common.localizedValue

/** The text of a per-language label for the device's language, [default] when none is set. */
fun textOrDefault(default: String, label: Map<String, String?>?): String = localizedValue(default, label)

/** Padding for [insets]. */
fun Modifier.insetsPadding(insets: WindowInsets): Modifier = windowInsetsPadding(insets)

/** The system bars' insets. */
@Composable
fun systemInsets(): WindowInsets = WindowInsets.systemBars
