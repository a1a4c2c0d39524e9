/*
 * Stateless serializable Route singleton for the login screen, kept from shrinking.
 */
package com.cyvinor.realtors.core.navigation.routes

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.navigation.serializers.Route

@Keep
@Serializable
object LoginScreenRoute : Route
