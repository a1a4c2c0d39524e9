// Stand-in for the settings holder of Batch's Segment integration (not served on Maven Central),
// under the renamed package the app uses.
package batchsettings

class BatchSettings {
    var apiKey: String? = null
    var canUseAdvertisingId = true
    var canUseAdvancedDeviceInfo = true
}
