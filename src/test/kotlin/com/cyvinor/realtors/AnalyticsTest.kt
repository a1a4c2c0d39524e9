package com.cyvinor.realtors

import backend.BackendServer
import com.segment.analytics.Analytics
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Analytics from the app's start: a sign-in identifies the user in the analytics client (Segment)
 * with the workspace's traits, and the screens shown are sent as screen events, to the backend
 * stand-in's Segment hosts (the backend setting points the client there).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnalyticsTest : AppFlowTest() {
    @Test
    fun signInIdentifiesTheUserAndSendsTheScreens() {
        lateinit var stub: BackendServer
        start { stub = it }
        signIn()
        val traits = Analytics.with(activity).analyticsContext.traits()
        waitFor { traits.email() != null }
        assertEquals(listOf("agent@example.com", "ws-1"), listOf(traits.email(), traits.getString("workspace_uuid")))

        assertEquals("agent@example.com", sentEvents(stub, "identify").last()["traits"]!!.jsonObject["email"]!!.jsonPrimitive.content)
        val screens = sentEvents(stub, "screen").map { it["name"]?.jsonPrimitive?.content }
        assertTrue(screens.toString(), "Login" in screens)
    }
}
