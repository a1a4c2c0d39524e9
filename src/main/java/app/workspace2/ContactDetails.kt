/*
 * Groups a phone number, an email and a chat URL for contact; EMPTY sets all three to blank
 * strings.
 */
package app.workspace2

data class ContactDetailsDomainModel(
    val phoneNumber: String,
    val email: String,
    val chatUrl: String,
) {
    companion object {
        val EMPTY = ContactDetailsDomainModel(
            phoneNumber = "",
            email = "",
            chatUrl = "",
        )
    }
}
