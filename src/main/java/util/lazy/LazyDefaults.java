/*
 * Holds a shared Lazy whose value DefaultsFactory.INSTANCE builds on first read, with no locking
 * (LazyThreadSafetyMode.NONE).
 */
package util.lazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyDefaults {
    public static final Object defaults = LazyKt.lazy(LazyThreadSafetyMode.NONE, DefaultsFactory.INSTANCE);

}
