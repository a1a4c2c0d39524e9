package com.cyvinor.realtors

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The account jobs from the app's start (MainActivity against the backend stand-in): the welcome
 * pages lead to the account screen, whose first step for a first visit is the sign-up form.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountFlowTest : AppFlowTest() {
    @Test
    fun newUserSignsUpGivesDetailsConfirmsEmailAndSignsInToHome() {
        lateinit var backend: BackendServer
        start { backend = it }
        type("E-mail", "new@example.com")
        type("Password", "longpass1")
        type("Confirm password", "longpass1")
        nodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action?.invoke()
        idle()
        click("Sign up")
        // Not invited: the details step, then the e-mail confirmation, then sign-in prefilled.
        type("First name", "Ann")
        type("Last name", "Lee")
        type("Phone number", "612345678")
        // A referral code the stand-in does not know is refused with the app's message; the agent's workspace's is taken.
        type(activity.getString(R.string.phone_form_referral), "NOSUCH1")
        click("Continue")
        assertTrue(text().toString(), activity.getString(R.string.common_error_invalid_referral_code) in text())
        type(activity.getString(R.string.phone_form_referral), backend.state.workspaces.getValue("ws-1").referralCode)
        click("Continue")
        assertEquals(listOf("ws-1"), backend.state.workspaces.values.mapNotNull { it.referredBy })
        assertTrue(text().toString(), "new@example.com" in text())
        click("Continue")
        click("Sign in")
        assertTrue(text().toString(), "New property" in text())
    }

    @Test
    fun knownUserResetsPasswordSignsInStaysSignedInAndLogsOut() {
        start()
        click("Sign in")
        // The form's own check: no sign-in while a field is empty.
        assertTrue(clickable("Sign in").config.contains(SemanticsProperties.Disabled))
        type("E-mail", "agent@example.com")
        // Forgotten password: the reset step sends the typed address, then sign-in comes back.
        click(activity.getString(R.string.signin_forgot_password))
        click("Send")
        assertTrue(text().toString(), "Send" !in text() && "agent@example.com" in text())
        type("Password", "wrong")
        click("Sign in")
        assertTrue(text().toString(), activity.getString(R.string.error_wrong_credentials) in text())
        type("Password", "s3cret")
        click("Sign in")
        assertTrue(text().toString(), "New property" in text())
        // A later launch with the stored tokens goes from the splash straight to home.
        launch()
        assertTrue(text().toString(), "New property" in text())
        assertFalse("Start" in text())
        // Logging out in the settings ends the session: back to sign-in.
        click("Settings")
        click("Log out")
        assertTrue(text().toString(), "Sign in" in text() && "New property" !in text())
    }
}
