package com.cyvinor.realtors

import com.segment.analytics.Analytics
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
 * with the workspace's traits, and the screens shown are queued as screen events (the client's
 * disk queue, which nothing sends here).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnalyticsTest : AppFlowTest() {
    @Test
    fun signInIdentifiesTheUserAndQueuesTheScreens() {
        start()
        signIn()
        val traits = Analytics.with(activity).analyticsContext.traits()
        waitFor { traits.email() != null }
        assertEquals(listOf("agent@example.com", "ws-1"), listOf(traits.email(), traits.getString("workspace_uuid")))
        val queued = activity.getDir("segment-disk-queue", 0).listFiles().orEmpty().joinToString { String(it.readBytes()) }
        assertTrue(queued, listOf("\"type\":\"screen\"", "\"name\":\"Login\"").all { it in queued })
    }
}
