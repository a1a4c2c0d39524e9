@file:Suppress("UNCHECKED_CAST")

package Ce

import androidx.compose.runtime.MutableState
import app.async.ValueChangeHandler

/**
 * Ce.j is app.async.ValueChangeHandler built over a callback of any parameter type (kind 0: the
 * HDR classifier's prediction, kind 1: the camera's HDR mode, as app.util6.AppUtils.CameraPreview
 * builds them).
 */
fun j(onValueChanged: Function1<*, *>, state: MutableState<Any?>, kind: Int): ValueChangeHandler =
    ValueChangeHandler(onValueChanged as Function1<Any?, Unit>, state, kind)

/** Ce.k is app.async.TapToFocusListener (AppUtils.CameraPreview's preview touch listener). */
fun k(previewView: androidx.camera.view.PreviewView, density: U1.b_2, focusState: MutableState<*>): app.async.TapToFocusListener =
    app.async.TapToFocusListener(previewView, density, focusState as MutableState<U1.g_2>)
