// Stand-ins for camera-core's FutureChain and ListFuture internals (androidx.camera.core.impl.utils.futures;
// their completer fields are package-private in the served jar): the completer their resolver
// (crashlytics.support.CrashlyticsWrapper kinds 1 and other) attaches once.
package futures

import androidx.concurrent.futures.CallbackToFutureAdapter

class FutureChain {
    @JvmField var completer: CallbackToFutureAdapter.Completer<Any?>? = null
}

class ListFuture {
    @JvmField var completer: CallbackToFutureAdapter.Completer<Any?>? = null
}
