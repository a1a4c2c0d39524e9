/*
 * Immutable value pairing a threshold with a string-to-string feedback map.
 */
package exposure

data class OverDomainModel(
    val threshold: ExposureThresholdDomainModel,
    val feedback: Map<String, String>,
)
