// Stand-in for CameraX camera-core's Futures.CallbackListener (private in the served camera-core), merged
// by kind (kind 0): the listener Futures.addCallback adds, as app.dispatch.DispatchRunnable kind 20 adds it.
package app.futures

import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException

class FutureCallbackRunner(
    private val kind: Int,
    private val future: ListenableFuture<*>,
    private val callback: FutureCallback<Any?>
) : Runnable {
    override fun run() {
        val value: Any?
        try {
            value = Futures.getDone(future)
        } catch (e: ExecutionException) {
            callback.onFailure(e.cause ?: e)
            return
        } catch (e: RuntimeException) {
            callback.onFailure(e)
            return
        } catch (e: Error) {
            callback.onFailure(e)
            return
        }
        callback.onSuccess(value)
    }
}
