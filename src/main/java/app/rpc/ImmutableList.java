/*
 * Read-only random-access List whose reads are all built on size() and get(int); every mutating
 * List method here throws UnsupportedOperationException. Equality and hashing compare element by
 * element, as the List contract requires. Iteration uses FocusHost cursors, and subList returns
 * either this list, the shared empty list, or a PathProperties view.
 */
package app.rpc;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import app.model2.IndexChecks;

public abstract class ImmutableList extends SignupViewModel implements List<Object>, RandomAccess {

    /**
     * One shared cursor that listIterator returns for every empty list instead of creating a new
     * one.
     */
    public static final FocusHost<Object> EMPTY_ITERATOR = new FocusHost<>(RegularImmutableList.EMPTY, 0);

    @Override
    public final ListIterator<Object> listIterator() {
        return listIterator(0);
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        // contains(null) is always false, because indexOf returns -1 for null.
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List<?> list = (List) obj;
            int size = size();
            if (size == list.size()) {
                // With random access the lists are compared index by index; for example, [a, b]
                // equals an ArrayList [a, b] but not [b, a].
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        Object obj2 = get(i);
                        Object obj3 = list.get(i);
                        if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
                            return false;
                        }
                    }
                    return true;
                }
                // Other lists are walked with two iterators in step, and the final check requires
                // the other iterator to be exhausted too.
                Iterator<Object> it = listIterator(0);
                Iterator<?> it2 = list.iterator();
                while (it.hasNext()) {
                    if (!it2.hasNext()) {
                        return false;
                    }
                    Object next = it.next();
                    Object next2 = it2.next();
                    if (next != next2 && (next == null || !next.equals(next2))) {
                        return false;
                    }
                }
                return !it2.hasNext();
            }
            return false;
        }
        return false;
    }

    @Override
    public int copyIntoArray(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Uses the List.hashCode formula, so equal lists hash alike; for ["a"] the result is
            // 31*1 + 97 = 128.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public ImmutableList subList(int i, int i2) {
        // For size 5, subList(0,5) returns this, subList(2,2) returns the shared EMPTY, and
        // subList(1,4) returns a PathProperties view from index 1 with length 3.
        IndexChecks.checkRange(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new PathProperties(this, i, i3);
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator<Object> iterator() {
        return listIterator(0);
    }

    @Override
    public final FocusHost<Object> listIterator(int i) {
        int size = size();
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(IndexChecks.badElementIndex(i, size, "index"));
        }
        // An index equal to size is allowed and puts the cursor at the end; any index outside
        // 0..size throws IndexOutOfBoundsException.
        return isEmpty() ? EMPTY_ITERATOR : new FocusHost<>(this, i);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans downward from the last index, so the highest matching index is returned.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
