/*
 * Fits a Lottie composition into a Compose draw area and paints it: a scale and a centring offset
 * come from the composition's bounds and the area's size, are folded into the shared matrix, and
 * the drawable paints through that matrix.
 */
package app.decoders

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize
import app.lottie.AnimationComposition
import app.lottie.AnimationDrawable
import kotlin.math.roundToInt

/**
 * The draw block of AbstractStreamDecoder.LottieAnimation: draws composition at progress() into the
 * canvas, fitted and centred in the draw area, through the remembered drawable and matrix. Kind 1
 * is the only kind built; holder keeps the dynamic properties set on the drawable (none are passed).
 */
class AnimationDrawBlock(
    private val bounds: Rect,
    private val matrix: Matrix,
    private val drawable: AnimationDrawable,
    private val composition: AnimationComposition,
    private val context: Context,
    private val progress: Function0<*>,
    private val holder: MutableState<Any?>,
    private val kind: Int
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        when (kind) {
            1 -> scope.drawIntoCanvas { canvas ->
                val compositionSize = Size(bounds.width().toFloat(), bounds.height().toFloat())
                val intSize = IntSize(scope.size.width.roundToInt(), scope.size.height.roundToInt())
                // Fit keeps the aspect ratio: bounds of 200x100 in a 100x100 area give scale 0.5
                // on both axes, so the drawing takes 100x50.
                val scale = ContentScale.Fit.computeScaleFactor(compositionSize, scope.size)
                // Centring that 100x50 box in the 100x100 area gives the offset (0, 25).
                val offset = Alignment.Center.align(
                    IntSize((compositionSize.width * scale.scaleX).toInt(), (compositionSize.height * scale.scaleY).toInt()),
                    intSize,
                    scope.layoutDirection
                )
                // The matrix is shared across frames, so it is reset on each draw; translating and
                // then scaling, both pre-applied, map each composition point by the scale first
                // and then by the offset.
                matrix.reset()
                matrix.preTranslate(offset.x.toFloat(), offset.y.toFloat())
                matrix.preScale(scale.scaleX, scale.scaleY)
                drawable.setComposition(composition)
                // progress() must return a Number; any other type throws a ClassCastException
                // here.
                drawable.progress = (progress.invoke() as Number).toFloat()
                drawable.setBounds(0, 0, bounds.width(), bounds.height())
                drawable.draw(canvas.nativeCanvas, matrix)
            }
            else -> TODO("AnimationDrawBlock kind $kind")
        }
    }
}
