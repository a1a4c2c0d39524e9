/*
 * Bundles what the camera screen shows into one immutable snapshot: thumbnail, shots, guidance,
 * HDR flags and steps, angles, album folder and display switches.
 */
package app.camera3

import java.io.File
import kotlinx.collections.immutable.ImmutableList

/**
 * Both lists are ImmutableList, so a built snapshot cannot be changed through them; only
 * thumbnailPath and hdrSteps accept null, and every other field is required.
 */
data class CameraDataUiModel(val thumbnailPath: String?,
                             val thumbnailSize: Int,
                             val isGuidelinesEmpty: Boolean,
                             val shouldShowImportFromGallery: Boolean,
                             val shots: ImmutableList<CameraShotUiModel>,
                             val isHdrSelected: Boolean,
                             val isHdrEnabled: Boolean,
                             val displayTutorialHDR: Boolean,
                             val guidance: ImmutableList<CameraGuidanceUiModel>,
                             val currentAlbumDirectory: File,
                             val angles: CameraAngleUiModel,
                             val hdrSteps: CameraHdrStepsUiModel?,
                             val displayCameraLoader: Boolean,
                             val displayFlashMode: Boolean,
                             val forceLandscapeCapture: Boolean)
