/*
 * Collects flow events and turns each one into an activity launch through the stored launcher.
 * Kind 0 opens a multi-select image picker for the requested MIME types. Any other kind requests
 * notification permission and throws for any other event.
 */
package app.camera2

import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import app.camera3.ShowMediaPicker
import app.onboarding.NotificationPermissionEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * The launcher's input type must match the kind: Intent for kind 0, String otherwise.
 */
class PickerRequestHandler(private val launcher: ActivityResultLauncher<*>, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val request = value as ShowMediaPicker
                val intent = Intent().apply {
                    type = "image/*"
                    action = Intent.ACTION_GET_CONTENT
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    putExtra(Intent.EXTRA_MIME_TYPES, request.supportedMimeTypes)
                }
                // Use the stored launcher to start the Activity
                (launcher as ActivityResultLauncher<Intent>).launch(intent)
            }
            else -> {
                when (value) {
                    NotificationPermissionEvent.Requested -> {
                        // The permission exists only from API 33, so older releases skip the
                        // request.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            (launcher as ActivityResultLauncher<String>).launch(android.Manifest.permission.POST_NOTIFICATIONS)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

}
