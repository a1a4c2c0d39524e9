/*
 * Suspends for good collecting eventFlow, handing each event to block_ through EventHandler.
 */
package app.locale

import app.config2.EventHandler

suspend fun SettingsViewModel.collectBlockEffect(block_: (Any) -> Unit): Nothing =
    eventFlow.collect(EventHandler(block_, 1))
