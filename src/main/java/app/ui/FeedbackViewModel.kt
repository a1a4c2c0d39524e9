package app.ui

import N0.runComposable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import app.albumdescription.AlbumDescriptionDataUiModel

/**
 * The album description screen's body (EditorContent 0, the Scaffold's content): a progress
 * indicator while the description is generated, then the description in a text field that the top
 * bar's edit action focuses through [focus]; the edited text is kept in [text], which starts from
 * the model's description. [onEvent] is the screen's event sink, as its other parts take it.
 */
class FeedbackViewModel(
    @Suppress("unused") private val onEvent: Function1<Any?, Unit>,
    private val model: AlbumDescriptionDataUiModel,
    private val text: MutableState<Any?>,
    private val focus: FocusRequester,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.runComposable {
        if (model.isLoading) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        } else {
            OutlinedTextField(
                value = text.value as String? ?: model.description,
                onValueChange = { text.value = it },
                modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp).focusRequester(focus),
            )
        }
    }
}
