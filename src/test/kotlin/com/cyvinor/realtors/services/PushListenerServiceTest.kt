/*
 * Drives the push listener service with two messages about the same album and watches the
 * notification manager's shadow. A shoot_delivered push must show one notification with the
 * album-ready title, and an album_deleted push must remove it. The test polls for each outcome
 * instead of checking at once, so it does not depend on when the service posts or cancels.
 */
package com.cyvinor.realtors.services

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A delivered-shoot push shows the album's notification; the album's deletion push takes it back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushListenerServiceTest {

    @Test
    fun albumPushesShowAndTakeBackItsNotification() {
        val service = Robolectric.buildService(PushListenerService::class.java).create().get()
        val notifications = shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        service.onMessageReceived(push("shoot_delivered"))
        waitUntil { notifications.allNotifications.size == 1 }
        // The notification id is expected to be the hash of the album uuid. Both pushes share that
        // uuid, which lets the deletion push find the same notification.
        assertEquals("Your album is ready", notifications.getNotification("album-1".hashCode())
            .extras.getCharSequence("android.title").toString())

        service.onMessageReceived(push("album_deleted"))
        waitUntil { notifications.allNotifications.isEmpty() }
    }

    private fun push(event: String) = RemoteMessage(Bundle().apply {
        // Only the event name inside the JSON payload differs between the two pushes.
        putString("com.batch", "{\"t\":\"$event\"}")
        putString("album_uuid", "album-1")
    })

    private fun waitUntil(condition: () -> Boolean) {
        // Gives up after five seconds, checking every 20 ms. check then throws
        // IllegalStateException with "timed out", which fails the test.
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
