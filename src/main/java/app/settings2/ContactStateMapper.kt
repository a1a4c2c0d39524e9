/*
 * Turns optional contact details into a UI model with three parts, each shown only when its raw
 * string is non-null and not blank.
 */
package app.settings2

import app.settings.ui.ChatUrlState
import app.settings.ui.ContactUsDataUiModel
import app.settings.ui.EmailEmpty
import app.settings.ui.EmailState
import app.settings.ui.NameEmpty
import app.settings.ui.PhoneEmpty
import app.settings.ui.PhoneNumberState
import app.settings.ui.VisibleChatUrl
import app.settings.ui.VisibleEmail
import app.settings.ui.VisiblePhoneNumber
import app.state2.Tuple1
import app.workspace2.ContactDetailsDomainModel as ContactDetails

/** Maps contact data state to UI model */
internal class ContactStateMapper {
    fun map(state: Tuple1<ContactDetails?>): app.settings.ui.ContactUsDataUiModel {
        // With null details, all three raw values are null, so every part falls to its empty
        // state.
        val data = state.first
        val phoneRaw: String? = data?.phoneNumber
        val emailRaw: String? = data?.email
        val chatUrlRaw: String? = data?.chatUrl

        // For example, a phone number of "  " is blank and maps to NameEmpty, while "555" maps to
        // VisiblePhoneNumber("555").
        val phoneState: PhoneNumberState =
            if (phoneRaw != null && phoneRaw.isNotBlank()) VisiblePhoneNumber(phoneRaw)
            else NameEmpty

        val emailState: EmailState =
            if (emailRaw != null && emailRaw.isNotBlank()) VisibleEmail(emailRaw)
            else EmailEmpty

        val chatUrlState: ChatUrlState =
            if (chatUrlRaw != null && chatUrlRaw.isNotBlank()) VisibleChatUrl(chatUrlRaw)
            else PhoneEmpty

        return ContactUsDataUiModel(phoneState, emailState, chatUrlState)
    }
}
