/*
 * Selects the shot named itemId in the current Success state, republishing the shot list and an
 * angle model for that shot; other states are ignored.
 */
package app.camera2

import app.camera3.CameraAngleUiModel
import app.camera3.CameraShotUiModel
import app.camera3.Success

fun selectionUpdate(owner: CameraViewModel, itemId: String) {
    val state = owner.lazyScope.value.value
    val success = state as? Success ?: return
    val data = success.data
    val selected = data.shots.find { it.shot.name == itemId }?.shot
    // Only the shot whose name matches itemId stays selected
    owner.errorState.value = data.shots.map { CameraShotUiModel(it.shot, it.shot.name == itemId) }
    val angles = data.angles
    // If no name matches, selected is null, every shot is published unselected and the tolerance
    // defaults to 10.
    owner.pendingSelection.value = CameraAngleUiModel(
        angles.xAngle,
        owner.getSensorRotation(selected),
        angles.yAngle,
        owner.getPreviewRotation(selected),
        selected?.gyroscope?.tolerance ?: 10,
        angles.deviceOrientation,
    )
}
