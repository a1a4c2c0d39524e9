package app.futures

// app.futures = Guava / CameraX futures as app.dispatch.DispatchRunnable reads them.

// com.google.common.util.concurrent.ListenableFuture (ProcessCameraProvider.getInstance's future, kind 4)
typealias Holder = com.google.common.util.concurrent.ListenableFuture<*>

// The cancellation a propagated future fails with (java.util.concurrent.CancellationException),
// as app.util3.DataHolder's FutureCallback tells it apart.
typealias UpdateTaskCancelled = java.util.concurrent.CancellationException
