package mediapager

import N0.runComposable
import U1.g_2
import albummodel.MediaModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import ui.Components

/**
 * The media pager's page: the page's media image, as wide as the pager (the screen width until the
 * pager has been measured) and as high as the pager.
 */
class PagerPageLambda(
    private val screenWidthDp: Int,
    private val pagerSize: MutableState<Any?>,
    private val medias: List<*>
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) = composer.runComposable {
        val packed = (pagerSize.value as g_2).a
        val width = (packed shr 32).toInt().takeIf { it > 0 } ?: screenWidthDp
        val height = packed.toInt()
        val media = medias[page] as MediaModel
        Box(Modifier.size(width.dp, height.dp)) {
            Components.networkImage(
                Modifier.size(width.dp, height.dp), media.url, media.description, null, ContentScale.Fit, 0,
                {}, {}, null, 0, 0, null, androidx.compose.runtime.currentComposer, 0, 0, 0
            )
        }
    }
}
