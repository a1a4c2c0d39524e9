package app.mediaedit

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.miverel.MiveRelViewState

/**
 * Draw blocks of the editor's image, selected by [kind]. Kind 0 draws the image, then, while the
 * edit runs (showImageAnimation), a white veil whose alpha follows the repeating loading
 * animation (0 up to 0.5).
 */
class ImageDrawLambda(
    private val viewState: MiveRelViewState,
    private val loadingAnimation: State<Float>,
    private val kind: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        when (kind) {
            0 -> {
                scope.drawContent()
                if (viewState.showImageAnimation) {
                    scope.drawRect(Color.White, alpha = loadingAnimation.value)
                }
            }
            else -> TODO("ImageDrawLambda kind $kind")
        }
    }
}
