// app.completer = androidx.concurrent.futures / Guava future types as app.util3.DataHolder reads them.
package app.completer

/** androidx.concurrent.futures.CallbackToFutureAdapter.Completer */
typealias FutureCompleter = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>

/** com.google.common.util.concurrent.ListenableFuture */
typealias ListenableResult = com.google.common.util.concurrent.ListenableFuture<*>
