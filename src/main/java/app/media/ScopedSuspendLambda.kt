package app.media

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

 /**
  * Each call starts a new D0_2 from source and controller, with null as its third argument.
  */
 class ScopedSuspendLambda(val source: s1.F_2, val controller: K0_2) : suspend (oi.C_2) -> Unit
{
    // The continuation is handed straight to the call, which may suspend.
    override suspend fun invoke(p1: oi.C_2) { suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> oi.D_2.c(D0_2(source, controller, null), continuation) } }
}
