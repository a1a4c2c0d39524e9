/*
 * Reruns app composables when Compose restarts them: each class keeps a composable's arguments and
 * its changed flags, and invoke calls the composable again with them, passing changed or 1 through
 * M0_2.a. The changed value handed to invoke is not used. e_2 and g_2 pick the composable by kind
 * and throw NotImplementedError for any other kind, while p_2 always calls CameraPreview.
 */
@file:Suppress("ClassName", "UNCHECKED_CAST")

package Ce

import N0.M0_2
import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import app.async.ToggleState
import app.miverel.ItemsState
import app.miverel.ModesState
import app.miverel.WallPaintingViewState
import app.util6.AppUtils
import java.io.File

// Restart lambdas of app.util6.AppUtils composables: each reruns its composable with the original
// arguments. On build/left-out.txt while app/util6/AppUtils.kt is.

/** Kind 23 = GenerationModeSection, 25 = ItemGridSection, 22 = app.ui.support.TemplateList. */
class e_2(private val a: Any?, private val b: Function1<*, *>, private val c: Int, private val d: Int) :
    Function2<Composer, Int, Unit> {
    /**
     * a and b are shared by three kinds and cast separately for each kind; a may be null, since
     * each cast is to a nullable type.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (d) {
            23 -> AppUtils.GenerationModeSection(a as ModesState?, b, composer, M0_2.a(c or 1))
            25 -> AppUtils.ItemGridSection(a as ItemsState?, b, composer, M0_2.a(c or 1))
            // TemplateList takes b cast to a Function1 over Any?, while the other two take it as
            // it is.
            22 -> app.ui.support.TemplateList(a as app.miverel.VisibleFloors?, b as Function1<Any?, Unit>, composer, M0_2.a(c or 1))
            else -> TODO("Ce.e_2 kind $d")
        }
    }
}

/** Kind 3 = WallColorSection. */
class g_2(
    private val a: Int, private val b: String?, private val c: WallPaintingViewState?, private val d: Boolean,
    private val e: Function1<*, *>, private val f: Function2<*, *, *>, private val g: Bitmap?, private val h: Int,
    private val i: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (i) {
            // Arguments are passed in the order the constructor lists them, a through g.
            3 -> AppUtils.WallColorSection(a, b, c, d, e, f, g, composer, M0_2.a(h or 1))
            else -> TODO("Ce.g_2 kind $i")
        }
    }
}

/** CameraPreview. */
class p_2(
    private val modifier: Z0.r_2, private val cameraController: d0.d_2, private val zoomRatio: Float,
    private val hdrEnabled: Boolean, private val autoHdrEnabled: Boolean, private val file: File,
    private val onTakingPicture: (Function1<*, *>) -> Unit, private val onWideAngleUpdated: (Boolean) -> Unit,
    private val onHdrStepUpdated: Function1<*, *>, private val onhdrClassifierResponseUpdated: Function1<*, *>,
    private val flashMode: ToggleState, private val onHasNativeHdrUpdated: (Boolean) -> Unit, private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * There is no kind here: changedFlags or 1 is the only value rewritten, and every other
     * argument passes through unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) = AppUtils.CameraPreview(
        modifier, cameraController, zoomRatio, hdrEnabled, autoHdrEnabled, file, onTakingPicture, onWideAngleUpdated,
        onHdrStepUpdated, onhdrClassifierResponseUpdated, flashMode, onHasNativeHdrUpdated, composer, M0_2.a(changedFlags or 1)
    )
}
