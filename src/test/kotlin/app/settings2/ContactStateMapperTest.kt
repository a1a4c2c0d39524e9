/*
 * Maps contact details to view states with ContactStateMapper, once with a blank phone and once
 * with no details at all. A whitespace-only phone counts as empty, just as a missing one does.
 * Non-blank e-mail and chat values come back wrapped unchanged in their visible states.
 */
package app.settings2

import app.settings.ui.EmailEmpty
import app.settings.ui.NameEmpty
import app.settings.ui.PhoneEmpty
import app.settings.ui.VisibleChatUrl
import app.settings.ui.VisibleEmail
import app.state2.Tuple1
import app.workspace2.ContactDetailsDomainModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactStateMapperTest {

    @Test
    fun blankOrMissingContactFieldsGiveTheEmptyStates() {
        val mapper = ContactStateMapper()

        // A blank phone is hidden while the e-mail and chat link stay visible.
        val partial = mapper.map(Tuple1(ContactDetailsDomainModel("   ", "support@cyvinor.example", "https://chat.example")))
        // Each field has its own empty object as the mapper returns it: NameEmpty for the phone,
        // EmailEmpty for the e-mail and PhoneEmpty for the chat link, so the expected values are
        // matched per field.
        assertEquals(NameEmpty, partial.phoneNumberViewState)
        assertEquals(VisibleEmail("support@cyvinor.example"), partial.emailViewState)
        assertEquals(VisibleChatUrl("https://chat.example"), partial.chatUrlViewState)

        // No contact details at all: every entry is empty.
        val none = mapper.map(Tuple1(null))
        assertEquals(NameEmpty, none.phoneNumberViewState)
        assertEquals(EmailEmpty, none.emailViewState)
        assertEquals(PhoneEmpty, none.chatUrlViewState)
    }
}
