/*
 * Forwards key-down events to keyListener and key-up events to keyCallback, each wrapped. An unset
 * handler reports the event as unhandled.
 */
package app.input

import android.view.KeyEvent

import modifier.KeyHandlerBase

class KeyEventHandler : KeyHandlerBase(), KeyEventListener {
    var keyListener: ((event: KeyEventWrapper) -> Boolean)? = null
    var keyCallback: ((event: KeyEventWrapper) -> Boolean)? = null

    override fun onKeyDown(event: KeyEvent): Boolean = keyListener?.invoke(KeyEventWrapper(event)) ?: false
    override fun onKeyUp(event: KeyEvent): Boolean = keyCallback?.invoke(KeyEventWrapper(event)) ?: false
}
