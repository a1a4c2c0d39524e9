package app.anim.util

// Lottie's com.airbnb.lottie.utils.Utils as app.http.PathBuilder calls it.

import android.graphics.Path
import com.airbnb.lottie.utils.Utils

object PathUtils {
    /** Utils.applyTrimPathIfNeeded(path, start, end, offset) */
    @JvmStatic fun applyTrim(path: Path, start: Float, end: Float, offset: Float) = Utils.applyTrimPathIfNeeded(path, start, end, offset)
}
