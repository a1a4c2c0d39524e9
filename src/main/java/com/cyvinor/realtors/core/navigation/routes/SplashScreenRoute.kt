/*
 * Stateless serializable Route singleton for the splash screen, kept from shrinking.
 */
package com.cyvinor.realtors.core.navigation.routes

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.navigation.serializers.Route

@Serializable
@Keep
object SplashScreenRoute : Route
