/*
 * Sets one boolean flag to true in both the camera and shutter preference stores. It then marks
 * HDR preferences as saved and turns the HDR feature flag off.
 */
package app.camera2

import androidx.core.content.edit
import app.prefs.PreferenceWatcher

class SavePrefsLambda(
    private val viewModel: CameraViewModel
) {

    suspend operator fun invoke() {
        // Both casts throw ClassCastException if prefs is not a PreferenceWatcher.
        val cameraPreferences = (viewModel.cameraSettings.repository.prefs as PreferenceWatcher).getPrefs()
        val shutterPreferences = (viewModel.shutterSettings.repository.prefs as PreferenceWatcher).getPrefs()

        cameraPreferences.edit { putBoolean("4e48063a-3a10-4a9b-96fc-3049bbe7404c", true) }
        shutterPreferences.edit { putBoolean("e001d830-5d8d-4539-b611-a42c271b961e", true) }

        viewModel.hdrPreferencesSaved.emit(true)
        viewModel.hdrFeatureFlag.emit(false)
    }
}
