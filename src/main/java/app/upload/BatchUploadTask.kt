/*
 * Runs one upload pass: without a context it returns at once; otherwise it gives storage.g a
 * kind-0 UploadLambda sharing a one-count latch, then waits on that latch for at most 30 seconds.
 */
package app.upload

import java.util.LinkedList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class BatchUploadTask(
  val queue: LinkedList<*>,
  val contextProvider: x5.a_2,
  val feature: B4.c_2,
) : Runnable {
  override fun run() {
    val context = contextProvider.a()?.getContext()
    if (context == null) {
      return
    }
    val storage: B5.i_2 = feature.g
    val uploader: A5.a_2 = feature.h
    val latch = CountDownLatch(1)
    storage.g(A4.c_2(latch, 10), UploadLambda(this, context, uploader, storage, latch, 0))
    latch.await(30L, TimeUnit.SECONDS)
  }
}
