/*
 * Pushes the Loading step output into the screen view model's repository.
 */
package app.startup

import app.verification.Loading

internal suspend fun ScreenViewModel.collectOutputs() {
    repository.emit(Loading)
}
