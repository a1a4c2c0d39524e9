/*
 * Array-backed ImmutableList whose contents are the first count slots of elements; it is never a
 * partial view, and its data always starts at index 0.
 */
package app.rpc;

import java.util.Objects;

import app.model2.IndexChecks;

public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    /**
     * The array may be longer than count; only slots 0 to count-1 are read.
     */
    public final transient Object[] elements;
    public final transient int count;

    public RegularImmutableList(int i, Object[] objArr) {
        this.elements = objArr;
        this.count = i;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalLength() {
        return this.count;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Object get(int i) {
        // An index at or beyond count is rejected even when the array is longer, and a null slot
        // throws NullPointerException.
        IndexChecks.checkElementIndex(i, this.count);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.count;
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
