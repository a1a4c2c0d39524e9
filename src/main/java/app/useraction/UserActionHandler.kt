package app.useraction

import android.content.Context
import android.view.Window

/**
 * Called for each window the user action tracking attaches to (app/util2/SystemHelper).
 */
interface UserActionHandler {
    fun applyToWindow(context: Context, window: Window?)
}
