package com.cyvinor.realtors.core.navigation.routes

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.navigation.serializers.Route

/**
 * A navigation route for the media details screen.
 *
 * This data class represents the route to the media details screen and holds the necessary
 * arguments to display the details of a specific media item within an album.
 *
 * @property albumLocalId The local identifier for the album.
 * @property selectedMediaLocalId The local identifier for the specific media item that
 * has been selected for viewing in detail.
 */
@Serializable
@Keep
data class MediaDetailsScreenRoute(val albumLocalId: Int, val selectedMediaLocalId: Int) : Route
