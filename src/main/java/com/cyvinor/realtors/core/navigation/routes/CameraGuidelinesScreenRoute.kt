/*
 * Parameterless serializable Route object, kept by @Keep so shrinking does not remove it.
 */
package com.cyvinor.realtors.core.navigation.routes

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.navigation.serializers.Route

@Serializable
@Keep
object CameraGuidelinesScreenRoute : Route
