package app.ui.support

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/**
 * Composer helpers the compiled sheet lambdas call: the remembered interaction source of a
 * clickable, and the close of one replace group followed by the start of the next.
 */
object ToStringHelper {
    /** Remembers a new MutableInteractionSource in the current slot (the caller reads the slot first). */
    @JvmStatic fun rememberInteractionSource(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    /** Ends the open group (a node when [node]), starts the group [key] and returns its remembered value. */
    @JvmStatic fun endAndRestartGroup(composer: Composer, node: Boolean, key: Int): Any? {
        if (node) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
