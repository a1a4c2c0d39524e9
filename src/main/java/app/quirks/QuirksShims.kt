/*
 * Exposes CameraX video's DeviceQuirks.getAll() as a static property; every read calls getAll
 * again.
 */
package app.quirks

// app.quirks = camera-video's androidx.camera.video.internal.compat.quirk.DeviceQuirks
// (app.dispatch.DispatchRunnable kind 22).

import androidx.camera.core.impl.Quirks

object DeviceQuirks {
    /** DeviceQuirks.getAll() */
    @JvmStatic
    val quirks: Quirks get() = androidx.camera.video.internal.compat.quirk.DeviceQuirks.getAll()
}
