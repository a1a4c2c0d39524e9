package com.cyvinor.realtors

import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        val place = placeDeviceAtFlagey()
        click("New property")
        useCurrentLocation(place)
        click(activity.getString(R.string.address_action_label))
        assertEquals(listOf(place), backend.state.albums.map { it.name })
    }
}
