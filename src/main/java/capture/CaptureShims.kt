/*
 * Aliases CameraX's Packet of an ImageProxy and exposes its data and rotationDegrees as image and
 * rotation.
 */
package capture

import androidx.camera.core.ImageProxy
import androidx.camera.core.processing.Packet

// androidx.camera.core.processing.Packet<ImageProxy> (postview input of Image2Bitmap)
typealias PostviewFrame = Packet<ImageProxy>

val Packet<ImageProxy>.image: ImageProxy get() = data

val Packet<ImageProxy>.rotation: Int get() = rotationDegrees
