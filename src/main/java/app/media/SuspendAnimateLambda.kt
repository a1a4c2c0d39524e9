package app.media

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

 /**
  * A new G_2 block is built per call, and the call may suspend inside q0.f1_2.d.
  */
 class SuspendAnimateLambda(val source: s1.F_2, val scope: F0.Q_2) : suspend (oi.C_2) -> Unit
{
    // The continuation is handed straight to the call, which may suspend.
    override suspend fun invoke(p1: oi.C_2) { val block = G_2(scope, 1)
                                              suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> q0.f1_2.d(source, null, null, block, continuation, 7) } }
}
