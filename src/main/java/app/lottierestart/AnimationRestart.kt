package app.lottierestart

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.lottie.AnimationComposition
import app.runtime.ComposeKey
import app.util.AbstractStreamDecoder

/**
 * Restarts AbstractStreamDecoder.LottieAnimation with the same arguments; the modifier it may carry
 * is the one the animation drew with, which the composable does not take.
 */
class AnimationRestart(
    private val composition: AnimationComposition?,
    private val progress: Function0<*>,
    private val modifier: Modifier?,
    private val changed: Int
) : (Composer, Int) -> Unit {
    constructor(composition: AnimationComposition?, progress: Function0<*>, changed: Int) : this(composition, progress, null, changed)

    override fun invoke(composer: Composer, ignored: Int) {
        AbstractStreamDecoder.LottieAnimation(composition, progress, composer, ComposeKey.updateChangedFlags(changed or 1))
    }
}
