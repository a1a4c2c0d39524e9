package app.presentation

import androidx.lifecycle.viewModelScope
import guidelinecontent.GuidelinesDoneClicked
import kotlinx.coroutines.launch

/**
 * The camera guidelines screen's interactions (app.common.util.SharedUtilsKt.cameraGuidelinesRoute
 * binds them): a click on done is tracked as "Guidelines Done Clicked" (GuidelinesDoneTracker).
 */
fun ScreenViewModel.handleInteractions(interaction: Any?) {
    if (interaction === GuidelinesDoneClicked) {
        viewModelScope.launch { GuidelinesDoneTracker(this@handleInteractions).invoke(this) }
    }
}
