package app.futures

// app.futures = Guava / CameraX futures as app.dispatch.DispatchRunnable reads them.

// com.google.common.util.concurrent.ListenableFuture (ProcessCameraProvider.getInstance's future, kind 4)
typealias Holder = com.google.common.util.concurrent.ListenableFuture<*>

// The cancellation a propagated future fails with (java.util.concurrent.CancellationException),
// as app.util3.DataHolder's FutureCallback tells it apart.
typealias UpdateTaskCancelled = java.util.concurrent.CancellationException

// androidx.camera.core.impl.utils.futures.Futures (camera-core), as DispatchRunnable kind 20 calls it
object FutureUtils {
    /** Futures.nonCancellationPropagating */
    @JvmStatic fun <V> nonCancelling(future: com.google.common.util.concurrent.ListenableFuture<V>): com.google.common.util.concurrent.ListenableFuture<V> =
        androidx.camera.core.impl.utils.futures.Futures.nonCancellationPropagating(future)
}

// CameraX's ImmediateFuture merged by kind; kind 1 is its ImmediateFailedFuture
// (androidx.camera.core.impl.utils.futures.Futures.immediateFailedFuture), the one DispatchRunnable builds.
class FailedFuture(cause: Throwable, kind: Int) :
    com.google.common.util.concurrent.ListenableFuture<Any?> by androidx.camera.core.impl.utils.futures.Futures.immediateFailedFuture(cause)
