package futures

// futures = camera-core's androidx.camera.core.impl.utils.futures, as
// crashlytics.support.CrashlyticsWrapper names it: AsyncFunction and Futures.immediateFuture.
typealias AsyncTransform = androidx.camera.core.impl.utils.futures.AsyncFunction<Any?, Any?>

object FutureUtils {
    /** Futures.immediateFuture */
    @JvmStatic
    fun <V> immediateFuture(value: V): com.google.common.util.concurrent.ListenableFuture<V> =
        androidx.camera.core.impl.utils.futures.Futures.immediateFuture(value)
}
