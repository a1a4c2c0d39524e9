package app.preview

// app.preview = CameraX camera-view as app.dispatch.DispatchRunnable kind 5 reads it.

// androidx.camera.view.CameraController (d0.b_2 in AppUtils.showOnMainThread)
typealias BindingHolder = androidx.camera.view.CameraController
