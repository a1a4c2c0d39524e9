package app.shared

// Outlined composer and modifier steps AbstractStreamDecoder calls under readable names.

import N0.end
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ComposerShortcuts {
    /** Closes the current replace group, opens the next one under key and returns its remembered value. */
    @JvmStatic fun endAndRemember(composer: Composer, isNode: Boolean, key: Int): Any? {
        composer.end(isNode)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}

object ModifierShortcuts {
    /** ClipKt.clip(modifier, shape); a null modifier stands for the empty one. */
    @JvmStatic fun clip(modifier: Modifier?, shape: Shape): Modifier = (modifier ?: Modifier).clip(shape)
}
