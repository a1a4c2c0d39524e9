package com.cyvinor.realtors

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.config6.BACKEND_URL_PROPERTY
import backend.BackendServer
import com.cyvinor.realtors.presentation.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLooper
import testsupport.agentSeed

/**
 * The account jobs from the app's start (MainActivity against the backend stand-in): the welcome
 * pages lead to the account screen, whose first step for a first visit is the sign-up form.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountFlowTest {
    private lateinit var activity: MainActivity

    @After
    fun tearDown() {
        stopKoin()
        resetAppSingletons()
    }

    private fun start() {
        grantInstallPermissions()
        System.setProperty(BACKEND_URL_PROPERTY, BackendServer.start(agentSeed()).baseUrl)
        launch()
        listOf("Start", "Next", "Next", "Next", "Next", "Get started").forEach(::click)
    }

    private fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    // The sleeps give the io threads (the calls to the backend stand-in) their time.
    private fun idle() = repeat(30) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }

    private fun nodes(): List<SemanticsNode> {
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() + children.flatMap { it.texts() }

    private fun text() = visibleText(activity.window.decorView)

    /** The clickable node that shows label. */
    private fun clickable(label: String) =
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && label in it.texts() }

    private fun click(label: String) {
        clickable(label).config[SemanticsActions.OnClick].action?.invoke()
        idle()
    }

    /** Types value into the text field labelled label. */
    private fun type(label: String, value: String) {
        val field = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null && label in it.texts() }
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        idle()
    }

    @Test
    fun newUserSignsUpGivesDetailsConfirmsEmailAndSignsInToHome() {
        start()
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
        click("Continue")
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
        activity.finish()
        launch()
        assertTrue(text().toString(), "New property" in text())
        assertFalse("Start" in text())
        // Logging out in the settings ends the session: back to sign-in.
        click("Settings")
        click("Log out")
        assertTrue(text().toString(), "Sign in" in text() && "New property" !in text())
    }
}
