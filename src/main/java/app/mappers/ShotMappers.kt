/*
 * Turns a stored workspace shot into the Shot the image quality analysis reads. Gyroscope,
 * exposure, blur and orientation are each mapped only when present and stay null otherwise.
 * Exposure thresholds pass through the private converter at the end.
 */
package app.mappers

import app.blur.Blur
import app.blur.BlurThreshold
import app.config.workspace.ShotEntityDomainModel
import app.config.workspace.ThresholdExposureEntityModel
import app.gyroscope.GyroscopeParameters
import app.gyroscope.Orientation
import app.workspace2.Shot
import exposure.ExposureDomainModel
import exposure.ExposureThresholdDomainModel
import exposure.OverDomainModel
import exposure.UnderDomainModel

/** A shot of the stored workspace config as the image quality analysis reads it. */
fun ShotEntityDomainModel.toDomainModel(): Shot = Shot(
    name = name,
    gyroscope = gyroscope?.let { GyroscopeParameters(it.axisX, it.axisY, it.tolerance) },
    exposure = exposure?.let {
        // Over and under each keep their own feedback beside a threshold converted by the private
        // overload below.
        ExposureDomainModel(
            enabled = it.enabled,
            over = OverDomainModel(it.overThresholdExposure.toDomainModel(), it.overFeedback),
            under = UnderDomainModel(it.underThresholdExposure.toDomainModel(), it.underFeedback),
        )
    },
    blur = blur?.let {
        // Blur reads all three of its threshold values from thresholdExposure.
        Blur(it.enabled, BlurThreshold(it.thresholdExposure.edge, it.thresholdExposure.minimumEdges, it.thresholdExposure.sharpnessBlur))
    },
    orientation = orientation?.let { Orientation(it.valid) },
)

private fun ThresholdExposureEntityModel.toDomainModel() =
    ExposureThresholdDomainModel(label, mask, luminance, chroma, delta)
