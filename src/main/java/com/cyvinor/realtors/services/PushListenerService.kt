/*
 * Logs each push message's data and turns two batch events, album delivered and album deleted,
 * into notifier calls launched on the IO dispatcher. The dispatchers, repository, pending store
 * and notifier are built lazily under synchronization, so the first message that needs them
 * creates the chain once. The repository and the launched coroutines share one dispatcher set. The
 * base context and resources go through the localization runtime, and on destroy the service
 * removes itself from the runtime's annotatedMethods set.
 */
package com.cyvinor.realtors.services

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import app.coroutines.CoroutineDispatchers
import app.localization.LocalizationRuntime
import app.localization.Revisions
import logging.AppLogger
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class PushListenerService : FirebaseMessagingService() {

    private val batchConfigLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main) }
    private val albumRepoLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AlbumsRepository(GlobalScope, CameraRepository(), batchConfigLazy.value)
    }
    private val albumStoreLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PendingAlbumsStore(applicationContext) }
    private val notifierLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AlbumStatusNotifier(
            context = applicationContext,
            repository = albumRepoLazy.value,
            pendingStore = albumStoreLazy.value
        )
    }

    override fun attachBaseContext(newBase: Context) {
        LocalizationRuntime.resetIntervals()
        val projectVersion = Revisions.projectVersion
        LocalizationRuntime.init(newBase)
        super.attachBaseContext(LocalizationRuntime.wrapContext(newBase, this))
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The key=value pairs are sorted before joining, so the logged payload has a stable order
        // whatever order the map iterates in.
        AppLogger.info("PushListenerService - Push received:${remoteMessage.data.map {
            "${it.key}=${it.value}"
        }.sorted().joinToString(", ")}")

        val batchValue = remoteMessage.data["com.batch"]

        // The check uses contains rather than equality, so a value holding both markers runs both
        // branches below. A missing "com.batch" key gives null, and neither branch runs.
        if (batchValue?.contains("shoot_delivered") == true) {
            val albumId = remoteMessage.data["album_uuid"]
            if (albumId != null) {
                AppLogger.info("PushListenerService - Batch album ready notification received for album:$albumId")

                // onMessageReceived returns without waiting for this work, and the notifier call
                // runs later on the IO dispatcher.
                CoroutineScope(batchConfigLazy.value.io).launch {
                    notifierLazy.value.onAlbumReady(albumUuid = albumId)
                }
            } else {
                AppLogger.warning("PushListenerService - Batch album ready notification received but no album id provided")
            }
        }

        if (batchValue?.contains("album_deleted") == true) {
            val albumId = remoteMessage.data["album_uuid"]
            if (albumId != null) {
                AppLogger.info("PushListenerService - Batch album deleted notification received for album:$albumId")

                CoroutineScope(batchConfigLazy.value.io).launch {
                    notifierLazy.value.onAlbumDeleted(albumUuid = albumId)
                }
            } else {
                AppLogger.warning("PushListenerService - Batch album delete notification received but no album id provided")
            }
        }
    }

    private var localizedResources: Resources? = null
    private var resourcesHash: Int = 0

    override fun getResources(): Resources {
        val res = super.getResources()
        super.getResources()
        // Re-wrap only when the underlying resources instance changes
        if (localizedResources == null || resourcesHash != res.hashCode()) {
            localizedResources = LocalizationRuntime.wrapResources(res)
            resourcesHash = res.hashCode()
        }
        return localizedResources!!
    }

    override fun onDestroy() {
        super.onDestroy()
        val set = LocalizationRuntime.annotatedMethods
        // Removal happens under a lock on the set itself, so it cannot interleave with other code
        // that synchronizes on the same set.
        synchronized(set) {
            set.remove(this)
        }
    }
}
