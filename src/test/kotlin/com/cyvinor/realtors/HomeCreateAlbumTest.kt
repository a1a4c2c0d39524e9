package com.cyvinor.realtors

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testsupport.DeviceGeocoder
import testsupport.agentSeed

/**
 * The home's "New property" from the app's start (MainActivity against the backend stand-in): the
 * licence chip and the credits counter show, the create-album sheet opens, and its create button
 * makes the album on the backend and home lists it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeCreateAlbumTest : AppFlowTest() {
    @Test
    fun newPropertyOpensTheSheetAndCreatesTheAlbum() {
        lateinit var backend: BackendServer
        start(agentSeed(3)) { backend = it }
        signIn()
        // The licence chip (the stand-in's licence is unpaid) and the workspace's credits.
        waitFor { "3" in text() }
        assertEquals(text().toString(), listOf("Expired", "3"), text().filter { it == "Expired" || it == "3" })
        createAlbum("Villa Rosa")
        assertEquals(listOf("Villa Rosa"), backend.state.albums.map { it.name })
        assertEquals(2, backend.state.workspaces.getValue("ws-1").credits)
        // Back from the album it opened, home lists it.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { "Villa Rosa" in text() && "New property" in text() }
        assertTrue(text().toString(), "Villa Rosa" in text() && "New property" in text())
    }

    /** The sheet's "use current location" icon: with the permission held, the device's place names the album. */
    @Test
    @Config(shadows = [DeviceGeocoder::class])
    fun theSheetsLocationIconNamesTheAlbumAfterTheDevicesPlace() {
        lateinit var backend: BackendServer
        start { backend = it }
        signIn()
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 50.83; longitude = 4.37; accuracy = 5f })
        DeviceGeocoder.addresses = listOf(Address(Locale.FRANCE).apply { subThoroughfare = "5"; thoroughfare = "Place Flagey"; locality = "Ixelles" })
        click("New property")
        // The icon itself (the sheet around it is clickable too).
        nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("location icon") }
            .config[SemanticsActions.OnClick].action?.invoke()
        val place = "Place Flagey 5, Ixelles"
        waitFor { nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == place } }
        click(activity.getString(R.string.address_action_label))
        assertEquals(listOf(place), backend.state.albums.map { it.name })
    }
}
