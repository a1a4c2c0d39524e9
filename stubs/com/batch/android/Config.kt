// Stand-in for com.batch.android.Config of the Batch push SDK (not served on Maven Central):
// the API key and the two privacy switches the app sets.
package com.batch.android

class Config(val apiKey: String) {
    var canUseAdvertisingID = true
        private set
    var canUseAdvancedDeviceInformation = true
        private set

    fun setCanUseAdvertisingID(canUse: Boolean): Config {
        canUseAdvertisingID = canUse
        return this
    }

    fun setCanUseAdvancedDeviceInformation(canUse: Boolean): Config {
        canUseAdvancedDeviceInformation = canUse
        return this
    }
}
