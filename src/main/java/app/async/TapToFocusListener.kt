/*
 * Turns a tap on the camera preview into a focus and metering request. The tapped point is
 * converted through the preview's metering point factory and sent to the camera control when a
 * camera is bound. The tap position is then stored in focusState, for example to draw a focus
 * marker.
 */
package app.async

import android.view.MotionEvent
import android.view.View
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import java.util.concurrent.TimeUnit

class TapToFocusListener(
    val previewView: PreviewView,
    val density: U1.b_2,
    val focusState: MutableState<U1.g_2>,
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Returning true for ACTION_DOWN and the other events keeps the gesture with this
        // listener, so the ACTION_UP that triggers focus still arrives.
        if (event.action != MotionEvent.ACTION_UP) return true

        val point = previewView.meteringPointFactory.createPoint(
            event.x,
            event.y,
            0.15f,
        )
        // Focus on the tapped point; the request is cancelled again after three seconds
        val builder = B.A_2(point, 7)
        builder.b = TimeUnit.SECONDS.toMillis(3L)
        val action = B.A_2(builder)

        previewView.controller?.let { controller ->
            q1.c_2.o()
            val camera = controller.m
            // Without a bound camera no focus request is sent, but focusState is still updated
            // below.
            val cameraControl = if (camera == null) null else camera.c.q
            cameraControl?.h(action)
        }

        focusState.value = U1.g_2(
            Pi.d_2.e(
                density.t0(event.x),
                density.t0(event.y),
            ),
        )

        // performClick keeps the tap visible to accessibility services as a click.
        view.performClick()

        return true
    }
}
