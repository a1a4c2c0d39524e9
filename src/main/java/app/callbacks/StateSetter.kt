/*
 * Stores incoming values in one shared MutableState2, or reads from it, with the action chosen by
 * an integer kind fixed at construction. Most kinds cast the argument, write it to state.value and
 * return Unit. Kinds 8 and 9 leave the state unchanged and configure a passed LayerScope from it,
 * so the state must already hold a LayerShape. Kind 14 reads a list from the state and returns an
 * id instead of Unit. An argument of the wrong type throws ClassCastException.
 */
package app.callbacks

import android.graphics.drawable.Drawable
import app.async.ToggleState
import app.camera3.CameraHdrMode
import app.albumdescription.Visible as VisibleAddressViewState
import app.media.detail.MediaDetailUiModel
import app.model2.BitmapUtils
import geometry.PackedValue
import graphics.LayerScope
import shape.LayerShape
import state.MutableState2

class StateSetter(
    private val state: MutableState2,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Kind 1 stores a function cast unchecked, because its parameter type cannot be verified at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(args: Any?): Any? {
        return when (kind) {
            0 -> {
                state.value = args as Boolean
                Unit
            }
            1 -> {
                state.value = args as (Any?) -> Unit
                Unit
            }
            2 -> {
                state.value = args as CameraHdrMode
                Unit
            }
            3 -> {
                state.value = args as Boolean
                Unit
            }
            4 -> {
                state.value = args as Boolean
                Unit
            }
            5 -> {
                state.value = args as ToggleState
                Unit
            }
            6 -> {
                state.value = args as androidx.camera.extensions.b_2
                Unit
            }
            7 -> {
                state.value = args as String
                Unit
            }
            8 -> {
                // Clipping is switched on and the shape currently held in state is applied to the
                // scope.
                val scope = args as LayerScope
                scope.clip = true
                scope.shape = state.value as LayerShape
                Unit
            }
            9 -> {
                val scope = args as LayerScope
                scope.clip = true
                scope.shape = state.value as LayerShape
                Unit
            }
            10 -> {
                // The string is stored wrapped in a Visible address view state rather than as
                // plain text.
                state.value = VisibleAddressViewState(args as String)
                Unit
            }
            11 -> {
                state.value = args as String
                Unit
            }
            12 -> {
                state.value = args as Boolean
                Unit
            }
            13 -> {
                state.value = args as String
                Unit
            }
            // getOrNull turns an out-of-range index into -1, so a two-element list with index 5
            // returns -1, and a null element also gives -1.
            14 -> ((state.value as List<*>).getOrNull(args as Int) as MediaDetailUiModel?)?.localId ?: -1
            15 -> {
                state.value = args as String
                Unit
            }
            16 -> {
                state.value = args as String
                Unit
            }
            17 -> {
                // The state holds the bitmap made from the Drawable, not the Drawable itself.
                state.value = BitmapUtils.toBitmap(args as Drawable)
                Unit
            }
            else -> {
                // Any kind above 17, or a negative one, expects a PackedValue.
                state.value = args as PackedValue
                Unit
            }
        }
    }
}
