// Stand-in for the Batch push SDK (com.batch.android:batch-sdk, not served on Maven Central):
// Batch.setConfig / Batch.onNewIntent, as the app calls them. Without Batch's servers the real SDK
// only keeps its configuration and queues nothing it can send; this stand-in keeps the config.
package com.batch.android

import android.app.Activity
import android.content.Intent

object Batch {
    @Volatile
    @JvmStatic
    var config: Config? = null
        private set

    @JvmStatic
    fun setConfig(config: Config) {
        this.config = config
    }

    /** The new intent may carry a push payload; offline there is nothing to report it to. */
    @JvmStatic
    fun onNewIntent(activity: Activity, intent: Intent?) {
    }
}
