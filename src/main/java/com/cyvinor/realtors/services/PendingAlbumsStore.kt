package com.cyvinor.realtors.services

import android.content.Context

/**
 * The uuids of the albums whose "ready" notification is shown and not yet dismissed, kept in the
 * preferences file pending_albums so a later deletion push can take the notification back.
 */
class PendingAlbumsStore(context: Context) {
    private val preferences = context.getSharedPreferences("pending_albums", Context.MODE_PRIVATE)

    fun add(albumUuid: String) {
        val uuids = preferences.getStringSet(KEY_UUIDS, emptySet()).orEmpty()
        preferences.edit().putStringSet(KEY_UUIDS, uuids + albumUuid).apply()
    }

    /** Returns whether the album was pending. */
    fun remove(albumUuid: String): Boolean {
        val uuids = preferences.getStringSet(KEY_UUIDS, emptySet()).orEmpty()
        if (albumUuid !in uuids) return false
        preferences.edit().putStringSet(KEY_UUIDS, uuids - albumUuid).apply()
        return true
    }

    private companion object {
        const val KEY_UUIDS = "uuids"
    }
}
