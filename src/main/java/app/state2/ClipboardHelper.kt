/*
 * Copies text as a plain-text clip and, only below API 33, confirms it with a short toast.
 */
package app.state2

import com.cyvinor.realtors.R
import android.os.Build

class ClipboardHelper(private val context: android.content.Context) {
    fun copyToClipboard(text: String) {
        val clipboardManager = context.getSystemService("clipboard") as android.content.ClipboardManager
        clipboardManager.setPrimaryClip(android.content.ClipData.newPlainText("plain text", text))
        // From API 33 the system shows its own copy confirmation, so the toast is left out.
        if (Build.VERSION.SDK_INT > 32) {
            return
        }
        android.widget.Toast.makeText(context, context.resources.getString(R.string.copied_to_clipboard), 0).show()
    }
}
