package app.serialcache

import app.serial.SoftCache
import java.lang.ref.SoftReference

/**
 * Per-class cache of serializer holders (DataHolder kind 4): each class gets one SoftCache, its
 * reference empty until the first lookup fills it.
 */
class ClassKeyedCache : ClassValue<SoftCache>() {
    override fun computeValue(type: Class<*>): SoftCache = SoftCache().apply { cached = SoftReference<Any?>(null) }
}
