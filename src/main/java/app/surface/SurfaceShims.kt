package app.surface

// app.surface = CameraX camera-core's SurfaceRequest as app.dispatch.DispatchRunnable kinds 19 and 20 read it.

// androidx.camera.core.SurfaceRequest
typealias SurfaceRequest = androidx.camera.core.SurfaceRequest

/** SurfaceRequest.willNotProvideSurface() */
fun SurfaceRequest.cancel(): Boolean = willNotProvideSurface()
