/*
 * Turns the current Success state into a capture check stored in currentJob: image issues from
 * guidance text and device angles, plus a processing backend chosen from the HDR and in-house
 * settings; other states do nothing.
 */
package app.camera2

import com.cyvinor.realtors.R
import app.camera3.Success
import app.model3.AnglesDomainModel
import app.model3.ImageIssue
import app.model3.ProcessingBackend
import kotlin.math.abs

fun motionCheck(
    owner: CameraViewModel,
    disableSensors: Boolean,
    inHouseEnabled: Boolean,
    showGuide: Boolean,
) {
    val state = owner.lazyScope.value.value
    val success = state as? Success ?: return
    val data = success.data
    val selected = data.shots.find { it.isSelected }?.shot
    val angles = data.angles
    val angle = AnglesDomainModel(angles.xAngle, angles.yAngle)
    val issues = arrayListOf<ImageIssue>()
    if (!disableSensors) {
        if (data.guidance.any { it.text == R.string.position_camera || it.text == R.string.stay_place }) {
            issues.add(ImageIssue.ORIENTATION)
        }
        // With no selected shot or no gyroscope the tolerance is 0, so any offset adds GYROSCOPE;
        // with tolerance 5, xAngle 12 against target 5 gives 7 > 5, which adds it too.
        val tolerance = selected?.gyroscope?.tolerance ?: 0
        // Device angle outside the tolerated range around the target angles
        if (abs(angle.angleX - angles.targetXAngle) > tolerance || abs(angle.angleY - angles.targetYAngle) > tolerance) {
            issues.add(ImageIssue.GYROSCOPE)
        }
    }
    val shotName = selected?.name ?: ""
    val hdr = data.isHdrSelected
    val backend = when {
        hdr && inHouseEnabled -> ProcessingBackend.NATIVE
        hdr -> ProcessingBackend.IN_HOUSE
        else -> ProcessingBackend.OFF
    }
    owner.currentJob = MiveRel(angle, issues, shotName, backend, disableSensors, showGuide)
    // Left unchanged only when HDR is selected, in-house is off and sensors are enabled; this
    // method never sets it to false.
    if (!hdr || inHouseEnabled || disableSensors) {
        owner.hdrVisible.value = true
    }
}
