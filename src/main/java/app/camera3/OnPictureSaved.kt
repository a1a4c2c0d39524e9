/*
 * Camera event that carries the saved files map and an Android Context.
 */
package app.camera3

import android.content.Context

data class OnPictureSaved(val files: Map<*, *>, val context: Context) : CameraEvent
