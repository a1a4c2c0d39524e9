/*
 * Pairs an image file with its exposure level.
 */
package app.camera2

import app.model3.ExposureLevel
import java.io.File

data class FileAndExposureDataModel(val file: File, val exposure: ExposureLevel)
