package app.camera2

import androidx.core.content.edit
import app.prefs.PreferenceWatcher

fun togglePreference(owner: CameraViewModel, enabled: Boolean) {
    val prefs = (owner.resources.provider.store as PreferenceWatcher).getPrefs()
    val toastShown = prefs.getBoolean("4e48063a-3a10-4a9b-96fc-3049bbe7404c", false)
    // enabled is the state the HDR switch showed: the stored flag becomes its opposite; turning HDR
    // on before the tutorial was seen (the first key) only raises hdrEnabledFlag (the tutorial).
    if (enabled || toastShown) {
        val value = !enabled
        (owner.permissions.provider.store as PreferenceWatcher).getPrefs().edit { putBoolean("e001d830-5d8d-4539-b611-a42c271b961e", value) }
        owner.loadingState.value = value
    } else {
        owner.hdrEnabledFlag.value = true
    }
}
