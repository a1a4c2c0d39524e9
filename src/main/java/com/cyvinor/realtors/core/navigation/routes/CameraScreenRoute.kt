package com.cyvinor.realtors.core.navigation.routes

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.navigation.serializers.Route

/**
 * A navigation route for the camera screen.
 *
 * This data class represents the route to the camera screen and holds the album's local ID.
 * It implements the [Route] interface and is used within the type-safe navigation system
 * to navigate to the camera screen.
 *
 * @property albumLocalId The local identifier for the album.
 */
@Serializable
@Keep
data class CameraScreenRoute(val albumLocalId: Int) : Route
