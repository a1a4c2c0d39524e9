/*
 * Publishes a profile command by replacing the view model's current events value.
 */
package profile

import profile.ui.ProfileEvent

internal suspend fun ProfileViewModel.emitCommand(command: ProfileEvent) {
    events.value = command
}
