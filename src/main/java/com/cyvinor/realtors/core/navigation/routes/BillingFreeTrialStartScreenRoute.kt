/*
 * Argument-free serializable Route; as a singleton object, every navigation to it shares one
 * instance.
 */
package com.cyvinor.realtors.core.navigation.routes

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.navigation.serializers.Route

@Serializable
@Keep
object BillingFreeTrialStartScreenRoute : Route
