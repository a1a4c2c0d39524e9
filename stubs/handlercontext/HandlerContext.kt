package handlercontext

import android.os.Handler

/**
 * Stands in for kotlinx.coroutines.android.HandlerContext (internal to kotlinx-coroutines-android,
 * its handler private): the handler a delayed resume was posted on, whose pending callback
 * app.camera2.BranchLambda kind 28 removes when the waiting coroutine is cancelled.
 */
class HandlerContext(val handler: Handler)
