/*
 * Maps two seven-value tuples of signup inputs to form states. A config with French terms, a valid
 * e-mail and matching passwords enables the button. A null config, a short e-mail, mismatched
 * passwords and an earlier form state disable it. Terms URLs come only from the config, so a null
 * config gives an empty map.
 */
package app.signup

import account.SignupFormState
import app.config7.AppConfigDomainModel
import app.config7.AppConfigSdkSettingsDomainModel
import app.config7.AppConfigSettingsDomainModel
import app.state2.Tuple7
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SignupStateMapperTest {
    @Test
    fun signUpFormStateFromItsFlows() {
        val config = AppConfigDomainModel(
            "app", "1", "1.0", "fr", "account",
            AppConfigSettingsDomainModel.EMPTY.copy(termsOfUse = mapOf("fr" to "https://example.test/cgu")),
            AppConfigSdkSettingsDomainModel.empty, "uuid",
        )
        // Tuple order: config, e-mail, password, confirmation, two booleans, then the optional
        // earlier SignupFormState.
        val filled = mapSignupState(Tuple7(config, "a@b.fr", "password1", "password1", true, false, null))
        assertTrue(filled.isButtonEnabled)
        assertTrue(filled.isEmailValid)
        assertEquals("https://example.test/cgu", filled.termsOfServiceUrls["fr"])

        val failed = mapSignupState(Tuple7(null, "a@b", "short", "other", false, false, SignupFormState(false, true, false)))
        assertFalse(failed.isButtonEnabled)
        assertFalse(failed.isEmailValid)
        assertTrue(failed.isPasswordValid)
        assertFalse(failed.arePasswordsEqual)
        assertTrue(failed.termsOfServiceUrls.isEmpty())
    }
}
