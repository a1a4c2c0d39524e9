/*
 * Serializable Route carrying an album local id plus a flag saying whether renaming is allowed.
 */
package com.cyvinor.realtors.core.navigation.routes

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.navigation.serializers.Route

@Serializable
@Keep
data class CameraGalleryRoute(
    val albumLocalId: Int,
    val canRenameAlbum: Boolean
) : Route
