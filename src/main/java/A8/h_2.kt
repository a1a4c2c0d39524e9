@file:Suppress("UNCHECKED_CAST")

package A8

import android.content.Context
import androidx.camera.extensions.ExtensionsManager
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat

/**
 * R8-merged runnable: kind 12 is what app.util6.AppUtils.CameraPreview posts to the UI thread while
 * no extensions manager is stored: it loads CameraX's ExtensionsManager over the process camera
 * provider and hands it to b (Bg.c_2 kind 6 stores it in the preview's state).
 */
class h_2(private val kind: Int, private val a: Any?, private val b: Any?) : Runnable {
    override fun run() {
        when (kind) {
            12 -> {
                val context = a as Context
                val future = ExtensionsManager.getInstanceAsync(context, ProcessCameraProvider.getInstance(context).get())
                future.addListener({ (b as Function1<Any?, Any?>).invoke(future.get()) }, ContextCompat.getMainExecutor(context))
            }
            else -> TODO("A8.h_2 kind $kind")
        }
    }
}
