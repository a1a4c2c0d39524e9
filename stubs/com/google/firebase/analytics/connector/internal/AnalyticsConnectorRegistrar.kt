// Stand-in for AnalyticsConnectorRegistrar of firebase-analytics (not on this build's class path):
// the factory of the analytics connector component. Without Google Analytics there is no
// connector, as the real factory gives none when the measurement SDK is absent.
package com.google.firebase.analytics.connector.internal

import app.components.ComponentContainer

object AnalyticsConnectorRegistrar {
    @JvmStatic
    fun `_lambda$getComponents$0`(container: ComponentContainer): Any? = null
}
