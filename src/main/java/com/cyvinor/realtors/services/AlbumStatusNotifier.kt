package com.cyvinor.realtors.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import app.album3.IngestionStatus
import com.cyvinor.realtors.R

/**
 * What the push service does with an album's status push: a delivered shoot marks the album
 * PROCESSED and shows a notification opening the app; a deleted album is dropped and its
 * notification, if still shown, taken back. Each album has its own notification, its id the
 * uuid's hash.
 */
class AlbumStatusNotifier(
    private val context: Context,
    private val repository: AlbumsRepository,
    private val pendingStore: PendingAlbumsStore,
) {
    suspend fun onAlbumReady(albumUuid: String) {
        repository.updateStatus(albumUuid, IngestionStatus.PROCESSED)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, context.getString(R.string.push_album_ready_channel), NotificationManager.IMPORTANCE_DEFAULT)
        )
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val pendingIntent = intent?.let { PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE) }

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setCategory(Notification.CATEGORY_STATUS)
            .setContentTitle(context.getString(R.string.push_album_ready_title))
            .setContentText(context.getString(R.string.push_album_ready_body))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        pendingStore.add(albumUuid)
        notificationManager.notify(albumUuid.hashCode(), notification)
    }

    suspend fun onAlbumDeleted(albumUuid: String) {
        repository.removeAlbum(albumUuid)
        if (pendingStore.remove(albumUuid)) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(albumUuid.hashCode())
        }
    }

    private companion object {
        const val CHANNEL_ID = "album_status"
    }
}
