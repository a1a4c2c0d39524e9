package app.ui

import N0.runComposable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.albumdescription.AlbumDescriptionDataUiModel
import com.cyvinor.realtors.R

/**
 * The album description screen's body (EditorContent 0, the Scaffold's content): a progress
 * indicator while the description is saved, then the description in a text field that the top
 * bar's edit action focuses through [focus]; the edited text is kept in [text], which starts from
 * the model's description. Under it, regenerate (SettingsAction 1), copy and save (MapAction 1 and
 * 0) send their events to [onEvent].
 */
class FeedbackViewModel(
    private val onEvent: Function1<Any?, Unit>,
    private val model: AlbumDescriptionDataUiModel,
    private val text: MutableState<Any?>,
    private val focus: FocusRequester,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.runComposable {
        if (model.isLoading) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        } else {
            Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                OutlinedTextField(
                    value = text.value as String? ?: model.description,
                    onValueChange = { text.value = it },
                    modifier = Modifier.fillMaxWidth().weight(1f).focusRequester(focus),
                )
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton({ SettingsAction(onEvent, model, 1)() }) { Text(stringResource(R.string.album_description_regenerate)) }
                    OutlinedButton({ MapAction(onEvent, model, text, 1)() }) { Text(stringResource(R.string.album_description_copy)) }
                    Button({ MapAction(onEvent, model, text, 0)() }) { Text(stringResource(R.string.album_description_save)) }
                }
            }
        }
    }
}
