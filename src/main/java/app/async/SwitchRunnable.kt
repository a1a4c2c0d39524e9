/*
 * Runs one of three tasks on whatever thread posts it, chosen by kind, with loosely typed fields
 * cast per task. Kind 0 takes a still picture into a file named after the exposure level. Before
 * handing the request to the controller, it runs state checks and refuses a screen-flash mode
 * without a window. Kind 1 runs a callback inside an optional trace section and reports success or
 * the thrown error to both a LiveData and a completer. Any other kind attaches a video output, but
 * only when the given camera is the holder's current one.
 */
package app.async

import android.os.Trace
import androidx.camera.view.CameraController
import M.d
import V.N
import V.c
import V.t
import W.f
import androidx.lifecycle.k
import Z1.b
import Z1.d
import app.model3.ExposureLevel
import app.files.OutputFiles
import java.io.File
import java.util.Objects
import java.util.concurrent.Executors

// kind selects which of the three tasks this runnable performs
class SwitchRunnable(
    val file: Any?,
    val value: Any?,
    val controller: Any?,
    val listener: Any?,
    val errorHandler: Any?,
    val kind: Int,
) : Runnable {

    private companion object {
        // One thread serves the saved-image callbacks of every capture.
        val captureExecutor = Executors.newSingleThreadExecutor()
    }

    override fun run() {
        when (kind) {
            0 -> {
                // A null level gives an empty suffix, which is the single-shot path of
                // captureCoroutine.
                val level = value as ExposureLevel?
                val suffix = when (level) {
                    ExposureLevel.NORMALLY_EXPOSE -> "normally_expose"
                    ExposureLevel.UNDER_EXPOSE -> "under_expose"
                    ExposureLevel.OVER_EXPOSE -> "over_expose"
                    null -> ""
                }
                val outputFile = OutputFiles.create(file as File, suffix, "jpg")
                val options = N3.c_2(outputFile)
                val executor = captureExecutor
                val callback = ImageSavedCallback(
                    listener as Function1<Any?, Unit>,
                    errorHandler as Function1<Any?, Unit>,
                    outputFile,
                )
                val camera = controller as CameraController
                q1.c_2.o()
                E3.J_2.e0("Camera not initialized.", camera.i())
                q1.c_2.o()
                E3.J_2.e0("ImageCapture disabled.", (camera.b and 1) != 0)

                q1.c_2.o()
                // Mode 3 is the mode the message calls FLASH_MODE_SCREEN. Without a window from
                // f(), the capture is refused here before anything is submitted.
                if (camera.d.F() == 3 &&
                    (camera.f() == null || camera.f().b == null)
                ) {
                    throw IllegalStateException("No window set in PreviewView despite setting FLASH_MODE_SCREEN")
                }

                // The c flag makes this a set-once value: b is derived from whether camera.a.b()
                // equals 0 only if no earlier value was set.
                if (camera.a.b() != null) {
                    val target = options.c as B.W_2
                    if (!target.c) {
                        target.b = camera.a.b() == 0
                        target.c = true
                    }
                }

                // The saved or failed callback runs on the shared single-thread executor, not on
                // the calling thread.
                camera.d.H(options, executor, callback)
            }

            1 -> {
                val sectionName = value as String
                val completionCallback = controller as Function0<*>
                val liveData = listener as androidx.lifecycle.H_2
                val completer = errorHandler as Z1.i_2

                // The flag is read once so that beginSection and endSection stay paired even if
                // tracing is toggled mid-run.
                val isTracingEnabled = E3.J_2.u0()
                try {
                    if (isTracingEnabled) {
                        Trace.beginSection(E3.J_2.D0(sectionName))
                    }

                    // Any Throwable from the callback is reported to both the LiveData and the
                    // completer rather than escaping run(). The finally block still closes the
                    // trace section.
                    try {
                        completionCallback.invoke()
                        val successResult = androidx.work.Operation.SUCCESS
                        liveData.k(successResult)
                        completer.b(successResult)
                    } catch (throwable: Throwable) {
                        liveData.k(E3.D_2(throwable))
                        completer.d(throwable)
                    }
                } finally {
                    if (isTracingEnabled) {
                        Trace.endSection()
                    }
                }
            }

            else -> {
                val holder = file as V.w_2
                val current = holder.c()
                val camera = controller as D.G_2
                // This is a reference-identity check. If the holder has since moved to another
                // camera, the task does nothing.
                if (camera === current) {
                    holder.t = (value as M.m_2).d(camera, true)
                    val key = androidx.camera.video.impl.VideoCaptureConfig.OPTION_VIDEO_OUTPUT
                    val target = (listener as W.a_2).f(key) as V.y_2
                    // A missing output under the video-output key throws NullPointerException
                    // here, before the holder is updated further.
                    Objects.requireNonNull(target)
                    target.c(holder.t, errorHandler as D.V0_2)
                    holder.N()
                }
            }
        }
    }
}
