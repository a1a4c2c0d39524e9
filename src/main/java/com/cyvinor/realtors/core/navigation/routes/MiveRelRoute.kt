package com.cyvinor.realtors.core.navigation.routes

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.navigation.serializers.Route

/**
 * A navigation route for the media edition screen.
 *
 * This data class represents the route to the media edition screen and holds the necessary
 * arguments to launch the edition screen for a specific media item.
 *
 * @property mediaId The identifier for the media item to be edited.
 */
@Serializable
@Keep
data class MiveRelRoute(val mediaId: Int) : Route
