package app.ui.typeface

// Compose ui-text Font(resId, weight, variationSettings), FontWeight and FontVariation.Settings as
// app.ui.helpers.AppHelpers names them.

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

typealias FontEntry = Font

typealias FontOptions = FontVariation.Settings

typealias TextWeights = FontWeight

/** A resource font of the given weight, normal style. */
@OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)
fun FontEntry(resId: Int, weight: FontWeight, options: FontVariation.Settings): Font =
    Font(resId, weight, FontStyle.Normal, variationSettings = options)

/** The weight a resource font takes when none is given. */
val FontWeight.Companion.defaultWeight: FontWeight get() = FontWeight.Normal
