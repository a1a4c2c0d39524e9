// app.futurecallback = Guava's com.google.common.util.concurrent.FutureCallback.
package app.futurecallback

/**
 * A Guava callback accepting any result, via onSuccess or onFailure.
 */
typealias FutureListener = com.google.common.util.concurrent.FutureCallback<Any?>
