/*
 * Serializable Route object with no parameters; @Keep protects it from removal during code
 * shrinking.
 */
package com.cyvinor.realtors.core.navigation.routes

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.navigation.serializers.Route

@Serializable
@Keep
object BillingSubscriptionManageScreenRoute : Route
