// Stand-in for CameraX camera-video's Recorder.SetupVideoTask (package-private in the served camera-video):
// its recorder, as app.dispatch.DispatchRunnable kind 20 (the task's setupVideo lambda) reads it.
package app.video

class RecorderSurfaceHandler(val recorder: VideoRecorder)
