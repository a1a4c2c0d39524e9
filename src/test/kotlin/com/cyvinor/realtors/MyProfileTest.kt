package com.cyvinor.realtors

import backend.BackendServer
import backend.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * My profile from the settings: names, phone (in E.164 form for its country) and language edited and
 * saved on the backend stand-in; the app switches to the saved language (MainActivity's LocaleEvent).
 * On opening, the user is fetched again from the stand-in; an unchanged save sends nothing and a
 * refused one shows the app's error and is sent again on the next save.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyProfileTest : AppFlowTest() {
    @Test
    fun theEditedProfileIsSaved() {
        lateinit var backend: BackendServer
        start { backend = it }
        signIn()
        click("Settings")
        click("My profile")
        type("First name", "Anna")
        type("Last name", "Peeters")
        type("Phone number", "470123456")
        click("Language")
        click("Deutsch (Deutschland)")
        click("Save")
        val user = backend.state.users.single()
        assertEquals(listOf("Anna", "Peeters", "+33470123456", "de_DE"), listOf(user.firstname, user.lastname, user.phoneNumber, user.locale))
        waitFor { activity.resources.configuration.locales[0].language == "de" }
        assertEquals("de", activity.resources.configuration.locales[0].language)
    }

    @Test
    fun anUnparsablePhoneNumberIsLoggedAndSavedAsTyped() {
        lateinit var backend: BackendServer
        start { backend = it }
        signIn()
        click("Settings")
        click("My profile")
        type("Phone number", "call me")
        click("Save")
        assertEquals("call me", backend.state.users.single().phoneNumber)
        // The view model's error reaches the app's Timber tree, which writes it to the crash log.
        val logged = FirebaseCrashlytics.getInstance().logs.filter { "[E]" in it }
        assertTrue(logged.toString(), logged.any { "MyProfileViewModel - Error while trying to format phone number (call me)" in it })
    }

    @Test
    fun theProfileIsFetchedOnOpeningAndOnlyAChangedOneIsSent() {
        lateinit var backend: BackendServer
        start { backend = it }
        signIn()
        val agent = backend.state.users.single()
        agent.firstname = "Marie"
        agent.lastname = "Curie"
        click("Settings")
        click("My profile")
        assertTrue(text().toString(), "Marie" in text() && "Curie" in text())
        // Changed on the stand-in after the form was read: an unchanged save leaves it as it is.
        agent.lastname = "Sklodowska"
        click("Save")
        assertEquals("Sklodowska", agent.lastname)
        // The save went back to the settings. Now the e-mail is another user's: the stand-in refuses.
        click("My profile")
        synchronized(backend.state) { backend.state.users.add(0, User("u-2", "REF-2", agent.email, "x", null, null, null, null, null, agent.workspaceId)) }
        type("First name", "Anna")
        click("Save")
        waitFor { activity.getString(R.string.general_error) in text() }
        assertTrue(text().toString(), activity.getString(R.string.general_error) in text())
        // The refused profile was not saved: once the stand-in accepts, the same save is sent.
        synchronized(backend.state) { backend.state.users.removeAt(0) }
        click("Save")
        assertEquals("Anna", agent.firstname)
    }
}
