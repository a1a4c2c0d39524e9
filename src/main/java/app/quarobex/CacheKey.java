/*
 * Mutable key pairing a long value with a short kind. Two keys are equal only when both fields
 * match and the other object is exactly a CacheKey.
 */
package app.quarobex;

public final class CacheKey {
    public long value;
    public short kind;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && o.getClass() == CacheKey.class) {
            CacheKey cacheKey = (CacheKey) o;
            return value == cacheKey.value && kind == cacheKey.kind;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the long into int range by remainder, then adds kind: value 2147483649 with kind 3
        // gives 2 + 3 = 5. Negative values keep a negative remainder.
        return (int) (value % 2147483647L) + kind;
    }
}
