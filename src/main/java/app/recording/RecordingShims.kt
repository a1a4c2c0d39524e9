package app.recording

// app.recording = CameraX camera-core's DualSurfaceProcessor as app.dispatch.DispatchRunnable kind 14
// (its executeSafely task: "released ? failure : task") reads it. mIsReleased is private in the
// library, so it is read by reflection on the real processor.

import androidx.camera.core.processing.concurrent.DualSurfaceProcessor

// androidx.camera.core.processing.concurrent.DualSurfaceProcessor
typealias ClosableState = DualSurfaceProcessor

/** DualSurfaceProcessor.mIsReleased */
val DualSurfaceProcessor.isClosed: Boolean
    get() = DualSurfaceProcessor::class.java.getDeclaredField("mIsReleased").apply { isAccessible = true }.getBoolean(this)
