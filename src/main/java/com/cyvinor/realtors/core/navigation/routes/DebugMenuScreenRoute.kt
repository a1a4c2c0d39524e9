/*
 * Stateless serializable Route singleton for the debug menu, kept from shrinking.
 */
package com.cyvinor.realtors.core.navigation.routes

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.navigation.serializers.Route

@Serializable
@Keep
object DebugMenuScreenRoute : Route
