/*
 * Handles an edit preview event only when its tool ordinal matches the magic eraser. Activating
 * the tool disables undo. Deactivating it writes true under a fixed key into the shared
 * preferences exposed by the view model's PreferenceWatcher store.
 */
package app.mediaedit

import androidx.core.content.edit
import app.miverel.EditEvent
import app.miverel.EditPreviewEvent
import app.prefs.PreferenceWatcher
import feature.event.EditionType as EditTool

class SaveMagicEraserFlagJob(private val event: EditEvent, private val viewModel: DetailViewModel) {

    fun run() {
        event as EditPreviewEvent
        // Tools are matched by enum ordinal, so events for other tools leave all state unchanged.
        if (event.toolOrdinal == EditTool.MAGIC_ERASER.ordinal) {
            if (event.isActive) {
                viewModel.isUndoAvailable.value = false
            } else {
                val consentSharedPreferences =
                    viewModel.fileUtils.provider.store as PreferenceWatcher
                consentSharedPreferences.getPrefs().edit {
                    putBoolean(
                        "eae34e00-2267-4515-8c27-89c62125af0b",
                        true
                    )
                }
            }
        }
    }
}
