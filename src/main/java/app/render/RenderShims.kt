package app.render

// app.render = CameraX camera-core's DefaultSurfaceProcessor as app.dispatch.DispatchRunnable kind 16
// (its executeSafely task: "released ? failure : task") reads it. mIsReleased is private in the
// library, so it is read by reflection on the real processor.

import androidx.camera.core.processing.DefaultSurfaceProcessor

// androidx.camera.core.processing.DefaultSurfaceProcessor
typealias ScopeState = DefaultSurfaceProcessor

/** DefaultSurfaceProcessor.mIsReleased */
val DefaultSurfaceProcessor.isReleased: Boolean
    get() = DefaultSurfaceProcessor::class.java.getDeclaredField("mIsReleased").apply { isAccessible = true }.getBoolean(this)
