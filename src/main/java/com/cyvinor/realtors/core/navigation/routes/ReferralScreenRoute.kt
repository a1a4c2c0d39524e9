package com.cyvinor.realtors.core.navigation.routes

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.navigation.serializers.Route

/**
 * A navigation route for the referral screen.
 *
 * This object represents the destination for the referral screen.
 */
@Serializable
@Keep
object ReferralScreenRoute : Route
