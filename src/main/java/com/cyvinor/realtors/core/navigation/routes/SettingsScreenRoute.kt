package com.cyvinor.realtors.core.navigation.routes

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.navigation.serializers.Route

/**
 * A navigation route for the settings screen.
 *
 * This object represents the destination for the main settings screen.
 */
@Serializable
@Keep
object SettingsScreenRoute : Route
