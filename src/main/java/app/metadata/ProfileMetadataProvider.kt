package app.metadata

import android.hardware.camera2.CaptureResult
import app.http.Orientation

/** Capture metadata read from a profile: orientation, scale, offset and count. */
interface ProfileMetadataProvider {
    fun getOffset(): Float

    fun acceptsScale(scale: Float): Boolean

    fun isScaleValid(scale: Float): Boolean

    fun getOrientation(): Orientation

    fun isEmpty(): Boolean

    fun getCaptureResult(): CaptureResult?

    fun getCount(): Int

    fun getScale(): Float
}
