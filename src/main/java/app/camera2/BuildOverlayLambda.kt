/*
 * Builds the camera overlay from one sensor reading. It reads the current Success state and takes
 * the selected shot's required orientation and gyroscope tolerance. It checks the x and y angles
 * against the target angles and adds at most one prompt to the guidance list. It then emits an
 * angle model and that list on the view model. If the state is not Success, nothing is emitted.
 */
package app.camera2

import app.camera3.CameraAngleUiModel
import app.camera3.CameraGuidanceUiModel
import app.camera3.Success
import sensor.orientation.Dimensions as Orientation
import kotlin.math.abs

class BuildOverlayLambda(
    private val viewModel: CameraViewModel,
    private val x: Int,
    private val y: Int,
    private val orientation: Orientation
) {

    suspend operator fun invoke() {

        val v = viewModel
        val current = v.lazyScope.value.value
        val success = current as? Success ?: return
        val data = success.data

        val selectedShot = data.shots.firstOrNull { it.isSelected }
        val shot = selectedShot?.shot

        val target = shot?.orientation?.valid
        // A shot without a required orientation accepts any device orientation
        val isLandscapeShot = target == null || target == orientation.name
        // Without a selected shot or gyroscope setting the tolerance is 0, so only an exact match
        // on both angles counts as within range.
        val tolerance = shot?.gyroscope?.tolerance ?: 0

        val angles = data.angles
        // Example: x 12, target 10, tolerance 3 gives a difference of 2, which is within range;
        // with a tolerance of 1 it would not be.
        val withinX = abs(x - angles.targetXAngle) <= tolerance
        val withinY = abs(y - angles.targetYAngle) <= tolerance
        val withinRange = withinX && withinY

        // Entries flagged isDisplayOnTop are removed before this pass adds its own prompt.
        val guidance = data.guidance
            .filterNot { g -> g.isDisplayOnTop }
            .toMutableList()

        // The first matching branch wins, so an orientation mismatch hides the angle prompt. With
        // a matching orientation and both angles in range, nothing is added.
        when {
            !isLandscapeShot && (orientation == Orientation.LANDSCAPE) -> {
                guidance += CameraGuidanceUiModel(
                    com.cyvinor.realtors.R.drawable.camera_turn_portrait,
                    com.cyvinor.realtors.R.string.recording_capture_details_turn_portrait,
                    true
                )
            }

            !isLandscapeShot -> {
                guidance += CameraGuidanceUiModel(
                    com.cyvinor.realtors.R.drawable.camera_turn_landscape,
                    com.cyvinor.realtors.R.string.recording_capture_details_turn_landscape,
                    true
                )
            }

            !withinRange -> {
                guidance += CameraGuidanceUiModel(
                    com.cyvinor.realtors.R.drawable.camera_move,
                    com.cyvinor.realtors.R.string.recording_capture_details_move_to_angle,
                    true
                )
            }
        }
        val angleModel = CameraAngleUiModel(
            x,
            angles.targetXAngle,
            y,
            angles.targetYAngle,
            tolerance,
            orientation
        )

        v.angles.emit(angleModel)
        v.guidance.emit(guidance)
    }
}
