/*
 * Serializable navigation Route whose only argument is an integer album local id.
 */
package com.cyvinor.realtors.core.navigation.routes

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.navigation.serializers.Route

@Serializable
@Keep
data class AlbumDescriptionRoute(val albumLocalId: Int) : Route
