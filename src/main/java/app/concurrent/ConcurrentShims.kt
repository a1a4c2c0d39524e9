package app.concurrent

// app.concurrent = androidx.concurrent.futures as app.dispatch.DispatchRunnable kinds 7 and 8 read it.

// androidx.concurrent.futures.CallbackToFutureAdapter.Completer (set / setException)
typealias CompletionResolver = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>

// com.google.common.util.concurrent.ListenableFuture<Boolean> (WorkerWrapper.getFuture(), read by
// Processor's startWork listener)
typealias DelegatingFuture = com.google.common.util.concurrent.ListenableFuture<Boolean>
