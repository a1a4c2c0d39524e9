/*
 * Upload feature settings that wrap a single PrefsHolder under the name requestFactory.
 */
package upload

data class FeatureUploadConfiguration(
    val requestFactory: PrefsHolder
)
