package app.cache

import java.util.concurrent.ConcurrentHashMap

/**
 * Makes the cache ProfileInstallerCallback.get() provides, a new one per call. Nothing in the tree
 * reads its entries, so it is a plain concurrent map.
 */
object ProfileCacheFactory {
    @JvmStatic
    fun create(): Any = ConcurrentHashMap<Any, Any>()
}
