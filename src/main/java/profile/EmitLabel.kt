/*
 * Forwards a label string to the view model's label emitter via emit.
 */
package profile

internal suspend fun ProfileViewModel.emitLabel(label: String) {
    this.label.emit(label)
}
