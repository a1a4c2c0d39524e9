package com.cyvinor.realtors.core.navigation.routes

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.navigation.serializers.Route

/**
 * A navigation route for the media edition result screen.
 *
 * This data class represents the route to the screen that displays the result of a media
 * edit. It holds the ID of the media item that was edited.
 *
 * @property mediaId The identifier for the media item.
 */
@Serializable
@Keep
data class MiveRelResultRoute(val mediaId: Int) : Route
