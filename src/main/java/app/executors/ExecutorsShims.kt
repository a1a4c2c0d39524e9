package app.executors

// app.executors = androidx.concurrent's CallbackToFutureAdapter and CameraX's SequentialExecutor as
// app.dispatch.DispatchRunnable kind 20 uses them.

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

// androidx.concurrent.futures.CallbackToFutureAdapter
object FutureAdapter {
    @JvmStatic fun <T> getFuture(resolver: CallbackToFutureAdapter.Resolver<T>): ListenableFuture<T> =
        CallbackToFutureAdapter.getFuture(resolver)
}

// androidx.camera.core.impl.utils.executor.SequentialExecutor is package-private in camera-core; the
// code only casts to it and hands it on as an Executor.
typealias SequentialExecutor = java.util.concurrent.Executor
