// Z1.b_2 = org.koin.android.error.MissingAndroidContextException (koin-android 4.0.2); the Int is the
// merged class's kind and is dropped.
package Z1

import org.koin.android.error.MissingAndroidContextException

fun b_2(message: String, kind: Int): MissingAndroidContextException = MissingAndroidContextException(message)

// Z1.i_2 = androidx.concurrent CallbackToFutureAdapter.Completer (concurrent-futures): b = set,
// d = setException (app.async.SwitchRunnable kind 1).
typealias i_2 = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>

fun androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>.b(value: Any?): Boolean = set(value)

fun androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>.d(error: Throwable): Boolean = setException(error)

// h_2 = androidx.concurrent.futures.AbstractResolvableFuture (its private Waiter and Listener are
// stand-ins in stubs/Z1).
typealias h_2 = androidx.concurrent.futures.AbstractResolvableFuture<*>
