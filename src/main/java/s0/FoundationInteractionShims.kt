/*
 * Gives the short names that code in this package uses for the Compose foundation interaction
 * types: the mutable source, the base interaction, and the press, hover and focus events that open
 * and close an interaction. Each alias is only a name, so values pass to and from the library
 * types unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package s0

// Obfuscated names of androidx.compose.foundation.interaction as the first commit calls them.

typealias k = androidx.compose.foundation.interaction.MutableInteractionSource
typealias j = androidx.compose.foundation.interaction.Interaction

// The interaction classes the indication and ripple nodes match on.
typealias n_2 = androidx.compose.foundation.interaction.PressInteraction.Press
typealias o_2 = androidx.compose.foundation.interaction.PressInteraction.Release
typealias m_2 = androidx.compose.foundation.interaction.PressInteraction.Cancel
typealias h_2 = androidx.compose.foundation.interaction.HoverInteraction.Enter
typealias i_2 = androidx.compose.foundation.interaction.HoverInteraction.Exit
typealias d_2 = androidx.compose.foundation.interaction.FocusInteraction.Focus
typealias e_2 = androidx.compose.foundation.interaction.FocusInteraction.Unfocus

/** MutableInteractionSource() (MutableInteractionSourceImpl). */
typealias l_2 = androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Shares its name with the l_2 alias, which Kotlin allows, so l_2() reads like a constructor call
 * and returns a new source.
 */
fun l_2(): androidx.compose.foundation.interaction.MutableInteractionSource =
    androidx.compose.foundation.interaction.MutableInteractionSource()
typealias p_2 = androidx.compose.foundation.interaction.PressInteraction
