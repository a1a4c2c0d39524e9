package com.cyvinor.realtors.core.navigation.routes

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.navigation.serializers.Route

/**
 * A navigation route for the "Contact Us" screen.
 *
 * This object represents the destination for the "Contact Us" screen within the application's
 * navigation system.
 */
@Serializable
@Keep
object ContactUsScreenRoute : Route
