package app.collector

/**
 * Collects the entries of every batch handed to it: primary entries into items, secondary ones
 * into scaleCache.
 */
class EntryCollector {
    val items: MutableList<Any?> = ArrayList()
    val scaleCache: MutableList<Any?> = ArrayList()
}
