/*
 * Sends a phone number string through the view model's phone emitter.
 */
package profile

internal suspend fun ProfileViewModel.emitPhone(phoneNumber: String) {
    phone.emit(phoneNumber)
}
