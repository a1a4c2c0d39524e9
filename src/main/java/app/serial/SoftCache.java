/*
 * Caches one value behind a soft reference and, under a lock, recreates it with the supplied
 * factory once the garbage collector has cleared it.
 */
package app.serial;

import java.lang.ref.SoftReference;

import kotlin.jvm.functions.Function0;

public final class SoftCache {
    public volatile SoftReference cached;

    public final synchronized Object getOrCreate(Function0 function0) {
        Object obj2 = this.cached.get();
        if (obj2 == null) {
            obj2 = function0.invoke();
            this.cached = new SoftReference(obj2);
        }
        return obj2;
    }
}
