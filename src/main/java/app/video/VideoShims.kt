package app.video

// app.video = CameraX camera-video's VideoCapture / Recorder internals as app.dispatch.DispatchRunnable
// kinds 19-21 read them.

// androidx.camera.core.impl.CameraCaptureCallback (VideoCapture's surface-update notifier, kind 21)
typealias SurfaceUpdateListener = androidx.camera.core.impl.CameraCaptureCallback

// androidx.camera.video.Recorder (kind 19: onSurfaceRequested's task). Its package-private and
// private members are reached by reflection on the real Recorder.
typealias VideoRecorder = androidx.camera.video.Recorder

private fun recorderField(name: String) =
    androidx.camera.video.Recorder::class.java.getDeclaredField(name).apply { isAccessible = true }

/** Recorder.mLatestSurfaceRequest */
var VideoRecorder.activeSurfaceRequest: androidx.camera.core.SurfaceRequest?
    get() = recorderField("mLatestSurfaceRequest").get(this) as androidx.camera.core.SurfaceRequest?
    set(value) = recorderField("mLatestSurfaceRequest").set(this, value)

/** Recorder.mVideoSourceTimebase */
var VideoRecorder.surfaceConfig: androidx.camera.core.impl.Timebase?
    get() = recorderField("mVideoSourceTimebase").get(this) as androidx.camera.core.impl.Timebase?
    set(value) = recorderField("mVideoSourceTimebase").set(this, value)

/** Recorder.configureInternal(surfaceRequest, timebase, isNewSurfaceRequest) (private) */
fun VideoRecorder.configure(request: androidx.camera.core.SurfaceRequest, timebase: androidx.camera.core.impl.Timebase, isNew: Boolean) {
    androidx.camera.video.Recorder::class.java.getDeclaredMethod(
        "configureInternal", androidx.camera.core.SurfaceRequest::class.java,
        androidx.camera.core.impl.Timebase::class.java, java.lang.Boolean.TYPE
    ).apply { isAccessible = true }.invoke(this, request, timebase, isNew)
}

// androidx.camera.video.MediaSpec: the spec DispatchRunnable kind 20 reads off the recorder's media spec
// observable (an older Recorder's getObservableData(mMediaSpec)).
typealias VideoSpec = androidx.camera.video.MediaSpec

/** Recorder.getMediaSpec() */
val VideoRecorder.videoSpec: androidx.camera.core.impl.Observable<androidx.camera.video.MediaSpec>
    get() = mediaSpec

/** Recorder.getObservableData(observable) (private static): the observable's current value */
fun <T> resolveVideoSpec(observable: androidx.camera.core.impl.Observable<T>): T = observable.fetchData().get()

/** Recorder.mVideoEncoderFactory */
val VideoRecorder.encoderFactory: androidx.camera.video.internal.encoder.EncoderFactory
    get() = recorderField("mVideoEncoderFactory").get(this) as androidx.camera.video.internal.encoder.EncoderFactory

/** Recorder.mSequentialExecutor */
val VideoRecorder.sequentialExecutor: java.util.concurrent.Executor
    get() = recorderField("mSequentialExecutor").get(this) as java.util.concurrent.Executor

/** Recorder.mSourceTransformationInfo */
val VideoRecorder.transformation: androidx.camera.core.SurfaceRequest.TransformationInfo?
    get() = recorderField("mSourceTransformationInfo").get(this) as androidx.camera.core.SurfaceRequest.TransformationInfo?
