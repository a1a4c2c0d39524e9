@file:Suppress("UNCHECKED_CAST")

package Ce

/**
 * Ce.m_2 is app.async.BackCameraFilter; AppUtils.buildCameraSelector hands it the HDR-mode handler
 * (Ce.j kind 1) typed as a Boolean callback, so the callback is taken as it is.
 */
fun m_2(callback: Function1<*, *>, preferZoom: Boolean, quirkMode: app.camera3.CameraHdrMode?): app.async.BackCameraFilter =
    app.async.BackCameraFilter(callback as Function1<app.camera3.CameraHdrMode, Unit>, preferZoom, quirkMode as app.camera3.CameraHdrMode)
