package app.futures

// app.futures = Guava / CameraX futures as app.dispatch.DispatchRunnable reads them.

// com.google.common.util.concurrent.ListenableFuture (ProcessCameraProvider.getInstance's future, kind 4)
typealias Holder = com.google.common.util.concurrent.ListenableFuture<*>
