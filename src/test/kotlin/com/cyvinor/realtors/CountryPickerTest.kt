package com.cyvinor.realtors

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The profile's country picker from the app's start: it lists the backend stand-in's countries,
 * keeps those whose name or code holds what is typed, and the one picked shows on the profile.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CountryPickerTest : AppFlowTest() {
    /** The picker's rows (flag and name), across the windows. */
    private fun rows() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
        .map { it.text }.filter { Regex("^\\S+ [A-Z][a-z]").containsMatchIn(it) }

    @Test
    fun typingNarrowsTheCountriesAndThePickedOneIsShown() {
        start()
        signIn()
        click("Settings")
        click("My profile")
        click("Country")
        assertTrue(rows().toString(), "🇦🇫 Afghanistan" in rows())
        // The search field (labelled with the picker's title).
        type("Settings", "bel")
        assertEquals(listOf("🇧🇾 Belarus", "🇧🇪 Belgium", "🇧🇿 Belize"), rows())
        click("🇧🇪 Belgium")
        assertTrue(text().toString(), "🇧🇪  Belgium" in text())
    }
}
