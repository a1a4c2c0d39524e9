package app.shared

/**
 * Play services' "GmsDynamite" thread (AbstractClientBase.getDynamiteClassLoader): it only holds
 * the context class loader for the dynamite modules, so it waits on itself for good.
 */
class DynamiteThread(group: ThreadGroup, name: String) : Thread(group, name) {
    override fun run() {
        synchronized(this) {
            while (true) {
                try {
                    (this as Object).wait()
                } catch (e: InterruptedException) {
                    return
                }
            }
        }
    }
}
