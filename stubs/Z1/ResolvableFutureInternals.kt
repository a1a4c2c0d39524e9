// Stand-ins for AbstractResolvableFuture.Waiter and AbstractResolvableFuture.Listener of
// androidx.concurrent:concurrent-futures (served, but both classes are private to it), obfuscated
// Z1.g_2 and Z1.d_2, as app.ui.support.ComposeUtils.FutureAtomicHelper (its AtomicHelper) names
// them; no member of either is called.
package Z1

class g_2

class d_2
