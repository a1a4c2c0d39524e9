package compose.bridge

// The request app.camera2.ProcessHdrLambda hands every collected camera event to, through its continuation.

import kotlin.coroutines.Continuation

class CaptureRequest2(val cont: Continuation<Any>)
