package completer

// completer = androidx.concurrent.futures.CallbackToFutureAdapter (concurrent-futures): its
// Completer and Resolver, as crashlytics.support.CrashlyticsWrapper names them.
typealias Completer = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
typealias Resolver = androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>
