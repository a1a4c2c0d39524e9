package app.input

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

// compose-ui's key input types under the names app/input/KeyEventHandler (the first commit's copy of
// compose-ui's KeyInputNode) uses. KeyEventWrapper is the Compose KeyEvent around the platform event.
// KeyEventListener is KeyInputModifierNode with its two members under the names the copy overrides:
// onKeyDown is onKeyEvent (the onKeyEvent-ZmokQxo it overrode, taking the platform event), onKeyUp
// is onPreKeyEvent (onPreKeyEvent-ZmokQxo).

typealias KeyEventWrapper = KeyEvent

interface KeyEventListener : KeyInputModifierNode {
    fun onKeyDown(event: android.view.KeyEvent): Boolean

    fun onKeyUp(event: android.view.KeyEvent): Boolean

    override fun onKeyEvent(event: KeyEvent): Boolean = onKeyDown(event.nativeKeyEvent)

    override fun onPreKeyEvent(event: KeyEvent): Boolean = onKeyUp(event.nativeKeyEvent)
}
