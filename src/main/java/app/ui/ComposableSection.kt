package app.ui

import N0.runComposable
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.text.style.TextOverflow
import app.media.detail.MediaDetailUiModel
import app.media.detail.MediaDetailsDataUiModel

/**
 * Composable slots of the editor screens' bars; kind selects which one runs. Kind 5 (the only kind
 * built, EditorContent 1) is the media details bar's title: the name of the media the state holds,
 * or the album's name while it holds none, on one line.
 */
class ComposableSection(private val kind: Int, private val first: Any?, private val second: Any?) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.runComposable {
        val model = first as MediaDetailsDataUiModel
        val media = (second as State<*>).value as MediaDetailUiModel?
        Text(media?.name ?: model.albumName, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
