/*
 * Drives a pinch gesture by hand. Raw MotionEvents are built and dispatched to the activity's
 * decor view, and the main looper is advanced after each one so Compose can handle it. At the end,
 * the test reads the ZoomState that the modifier was given.
 */
package com.cyvinor.realtors.core.design.compose.components.zoomable

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.util.concurrent.TimeUnit
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import net.engawapg.lib.zoomable.ZoomState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** A photo under Modifier.zoomable grows when two fingers spread apart on it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZoomableTest {

    @Test
    fun pinchOutZoomsIn() {
        // setup() takes the activity through create, start and resume, so the content set below is
        // attached and laid out once the looper idles.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val zoomState = ZoomState()
        activity.setContent { Box(Modifier.fillMaxSize().zoomable(zoomState)) }
        // Runs the first composition and layout, so the box has a size before any touch reaches
        // it.
        ShadowLooper.idleMainLooper()
        val view = activity.window.decorView

        // Every event of the gesture uses this down time. Only the event time moves on, because
        // the looper is advanced between events.
        val start = SystemClock.uptimeMillis()
        touch(view, start, MotionEvent.ACTION_DOWN, 150f to 200f)
        // The second finger goes down as pointer index 1, which is packed into the action's index
        // bits; the event carries both pointers.
        touch(view, start, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150f to 200f, 170f to 220f)
        // Each step moves the fingers 10 px apart on each axis. After 10 steps they sit at
        // (50,100) and (270,320), so their distance grows from about 28 px to about 311 px.
        for (step in 1..10) {
            val d = step * 10f
            touch(view, start, MotionEvent.ACTION_MOVE, 150f - d to 200f - d, 170f + d to 220f + d)
        }
        touch(view, start, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50f to 100f, 270f to 320f)
        touch(view, start, MotionEvent.ACTION_UP, 50f to 100f)
        // Gives any animation left after the release time to finish before the scale is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // The threshold is far below the roughly elevenfold spread of the fingers, so the test
        // does not depend on the exact scale or any cap.
        assertTrue("scale after pinch: ${zoomState.scale}", zoomState.scale > 1.5f)
    }

    private fun touch(view: View, time: Long, action: Int, vararg points: Pair<Float, Float>) {
        // Pointer ids follow the array index, so a finger keeps the same id across DOWN, MOVE and
        // UP as long as it keeps its place in the argument list.
        val properties = Array(points.size) { i -> MotionEvent.PointerProperties().apply { id = i; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(points.size) { i -> MotionEvent.PointerCoords().apply { x = points[i].first; y = points[i].second; pressure = 1f; size = 1f } }
        // The zeros set no meta state, no buttons, device 0, no edge flags, source 0 and no flags.
        // The ones are the x and y precision.
        val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, points.size, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
        // Advances the looper by about one frame, so the pointer input and any recomposition it
        // triggers run before the next event.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
    }
}
